/*
 * Binds ExaminationDetailsActivity1 to its layout with ButterKnife. The constructor finds each
 * annotated view in the source view and stores it in the activity's field. It also attaches a
 * debouncing click listener that forwards to doubleClickFilter for each of the twelve ids in the
 * activity's @OnClick. Each clickable view is also held in a field here so unbind can detach its
 * listener. unbind clears the activity's view fields and these listeners once, then lets
 * BaseActivity_ViewBinding finish; a second call throws.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that null is what marks the binding as already cleared.
   */
  private ExaminationDetailsActivity1 target;

  /**
   * The twelve view fields below keep the clickable views so unbind can remove their listeners;
   * the views for li_Zj, li_jifen, li_jfdh, iv_taolun and the others have no activity field of
   * their own.
   */
  private View view2131231899;

  private View view2131231795;

  private View view2131231354;

  private View view2131231376;

  private View view2131231371;

  private View view2131231330;

  private View view2131232274;

  private View view2131232230;

  private View view2131231082;

  private View view2131231739;

  private View view2131231773;

  private View view2131231829;

  /**
   * The window's decor view is used as the source, so the ids are searched through the whole
   * window.
   */
  public ExaminationDetailsActivity1_ViewBinding(ExaminationDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity1_ViewBinding(ExaminationDetailsActivity1 target, View source) {
    // The base binding runs first, so base-class views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing or the view has another type.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_time, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_gfjx_title, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_score, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_collect_jx, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_click, "field 'rtv_line_four'", RTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_title'", TextView.class);
    // The id is checked against WebView, matching the activity's field type.
    target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tv_exam_details_web'", WebView.class);
    target.tv_exam_details_count = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_exam_details_count'", TextView.class);
    // rtv_shoucang is both a field and a click target, so it is found once, then cast into rtv_zfx
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_zfx' and method 'doubleClickFilter'");
    target.rtv_zfx = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_zfx'", RTextView.class);
    view2131231899 = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Same pattern for rtv_address, which fills rtv_jzl and also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.rtv_address, "field 'rtv_jzl' and method 'doubleClickFilter'");
    target.rtv_jzl = Utils.castView(view, R.id.rtv_address, "field 'rtv_jzl'", RTextView.class);
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Click-only views are found with findRequiredView and never stored in an activity field.
    view = Utils.findRequiredView(source, R.id.li_Zj, "method 'doubleClickFilter'");
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taolun, "method 'doubleClickFilter'");
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lnzt_name, "method 'doubleClickFilter'");
    view2131232274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fourth_ping_bokecc, "method 'doubleClickFilter'");
    view2131232230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two1, "method 'doubleClickFilter'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_ziliao, "method 'doubleClickFilter'");
    view2131231739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_dzf is the share button; its clicks reach the same doubleClickFilter as the others.
    view = Utils.findRequiredView(source, R.id.rtv_dzf, "method 'doubleClickFilter'");
    view2131231829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationDetailsActivity1 target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above holds even if a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.tv_num_one = null;
    target.tv_num_two = null;
    target.tv_num_three = null;
    target.tv_num_four = null;
    target.rtv_line_one = null;
    target.rtv_line_two = null;
    target.rtv_line_three = null;
    target.rtv_line_four = null;
    target.tv_title = null;
    target.tv_exam_details_web = null;
    target.tv_exam_details_count = null;
    target.rtv_zfx = null;
    target.rtv_jzl = null;

    // Each listener captures target, so removing it drops the view's reference back to the
    // activity; the field is then nulled too.
    view2131231899.setOnClickListener(null);
    view2131231899 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131232274.setOnClickListener(null);
    view2131232274 = null;
    view2131232230.setOnClickListener(null);
    view2131232230 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231739.setOnClickListener(null);
    view2131231739 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231829.setOnClickListener(null);
    view2131231829 = null;

    // The base cleanup runs last, after this class's fields are cleared.
    super.unbind();
  }
}
