/*
 * Binds ExaminationDetailsActivity1's annotated fields to views looked up by id in a root view,
 * and attaches a debouncing click listener to each of twelve clickable views, each of which
 * forwards to the activity's doubleClickFilter. It keeps references to the target and to every
 * clickable view, and unbind uses them to null the target's fields, detach the listeners and then
 * let the base binding clear its own state. Lookups fail at bind time if a required view is
 * missing or has the wrong type.
 */
package com.renvenia.bdyitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value is how a second unbind is detected.
   */
  private ExaminationDetailsActivity1 target;

  /**
   * Each clickable view is kept so that unbind can remove its listener, since most of them have no
   * matching field on the activity.
   */
  private View rtvShoucangView;

  private View rtvAddressView;

  private View liZjView;

  private View liJifenView;

  private View liJfdhView;

  private View ivTaolunView;

  private View tvLnztNameView;

  private View tvFourthPingBokeccView;

  private View imgTwo1View;

  private View rlMyZiliaoView;

  private View rlWdptView;

  private View rtvDzfView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public ExaminationDetailsActivity1_ViewBinding(ExaminationDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity1_ViewBinding(final ExaminationDetailsActivity1 target,
      View source) {
    // The base binding binds the superclass's fields first, before this class binds the activity's
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_time, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_gfjx_title, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_score, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_collect_jx, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_click, "field 'rtv_line_four'", RTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_title'", TextView.class);
    target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tv_exam_details_web'", WebView.class);
    target.tv_exam_details_count = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_exam_details_count'", TextView.class);
    // rtv_shoucang is both a field and a click target, so the view is found once, then cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_zfx' and method 'doubleClickFilter'");
    target.rtv_zfx = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_zfx'", RTextView.class);
    rtvShoucangView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_address follows the same pattern: it is stored in rtv_jzl and also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.rtv_address, "field 'rtv_jzl' and method 'doubleClickFilter'");
    target.rtv_jzl = Utils.castView(view, R.id.rtv_address, "field 'rtv_jzl'", RTextView.class);
    rtvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // From here on the views are click targets only, so no field is assigned and only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.li_Zj, "method 'doubleClickFilter'");
    liZjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
    liJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
    liJfdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taolun, "method 'doubleClickFilter'");
    ivTaolunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lnzt_name, "method 'doubleClickFilter'");
    tvLnztNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fourth_ping_bokecc, "method 'doubleClickFilter'");
    tvFourthPingBokeccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two1, "method 'doubleClickFilter'");
    imgTwo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_ziliao, "method 'doubleClickFilter'");
    rlMyZiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
    rlWdptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_dzf is the download-and-share button whose click starts the storage permission request.
    view = Utils.findRequiredView(source, R.id.rtv_dzf, "method 'doubleClickFilter'");
    rtvDzfView = view;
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
    // A second call finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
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

    // Every listener captures target, so each one is removed before its view reference is dropped.
    rtvShoucangView.setOnClickListener(null);
    rtvShoucangView = null;
    rtvAddressView.setOnClickListener(null);
    rtvAddressView = null;
    liZjView.setOnClickListener(null);
    liZjView = null;
    liJifenView.setOnClickListener(null);
    liJifenView = null;
    liJfdhView.setOnClickListener(null);
    liJfdhView = null;
    ivTaolunView.setOnClickListener(null);
    ivTaolunView = null;
    tvLnztNameView.setOnClickListener(null);
    tvLnztNameView = null;
    tvFourthPingBokeccView.setOnClickListener(null);
    tvFourthPingBokeccView = null;
    imgTwo1View.setOnClickListener(null);
    imgTwo1View = null;
    rlMyZiliaoView.setOnClickListener(null);
    rlMyZiliaoView = null;
    rlWdptView.setOnClickListener(null);
    rlWdptView = null;
    rtvDzfView.setOnClickListener(null);
    rtvDzfView = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
