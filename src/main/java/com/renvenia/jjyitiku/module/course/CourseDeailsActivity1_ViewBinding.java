/*
 * Links CourseDeailsActivity1's annotated fields and its click method to views in the layout. The
 * constructor looks up each id under a root view and casts it to the field's type. For the seven
 * ids named in the activity's @OnClick, it attaches a debouncing listener that forwards to
 * doubleClickFilter. Those views are kept in fields so unbind can detach their listeners. unbind
 * may run only once: it clears the target, nulls every bound field and listener, then lets the
 * base binding clean up its own views.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.donkingliang.labels.LabelsView;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CourseDeailsActivity1 target;

  /**
   * These seven fields hold the clickable views so unbind can remove their listeners; li_down and
   * li_back have no activity field, so these are the only references to them.
   */
  private View view7f080457;

  private View view7f080466;

  private View view7f080424;

  private View view7f080401;

  private View view7f0803ae;

  private View view7f080286;

  private View view7f08027b;

  public CourseDeailsActivity1_ViewBinding(CourseDeailsActivity1 target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeailsActivity1_ViewBinding(final CourseDeailsActivity1 target, View source) {
    // The base binding runs first and binds the views declared by the base activity.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception whose message is built from the quoted description if
    // the id is missing or the view has the wrong type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.iv_next_video, "field 'labels'", LabelsView.class);
    target.rc_pj = Utils.findRequiredViewAsType(source, R.id.rc_Zj, "field 'rc_pj'", MaxRecycleview.class);
    target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ll_projection_screen, "field 'ms_tv_money'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
    target.good_tv_title = Utils.findRequiredViewAsType(source, R.id.fullscreen, "field 'good_tv_title'", TextView.class);
    target.good_tv_desc = Utils.findRequiredViewAsType(source, butterknife.R.id.forever, "field 'good_tv_desc'", TextView.class);
    target.good_tv_hb = Utils.findRequiredViewAsType(source, com.common.base.R.id.fragment_container_view_tag, "field 'good_tv_hb'", TextView.class);
    // Reused for each view that is both a field and a click source.
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_ewm, "field 'rtv_pj_num' and method 'doubleClickFilter'");
    target.rtv_pj_num = Utils.castView(view, R.id.rtv_ewm, "field 'rtv_pj_num'", RTextView.class);
    view7f080457 = view;
    // Taps go to doubleClickFilter, not doClick; ButterKnife's debouncing listener filters rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.count_down_view = Utils.findRequiredViewAsType(source, com.common.base.R.id.container, "field 'count_down_view'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.rtv_ji, "field 'rtv_st1' and method 'doubleClickFilter'");
    target.rtv_st1 = Utils.castView(view, R.id.rtv_ji, "field 'rtv_st1'", RTextView.class);
    view7f080466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yati, "field 'rtv_gw1' and method 'doubleClickFilter'");
    target.rtv_gw1 = Utils.castView(view, R.id.rl_yati, "field 'rtv_gw1'", RTextView.class);
    view7f080424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pause_ad, "field 'rtv_buy' and method 'doubleClickFilter'");
    target.rtv_buy = Utils.castView(view, R.id.rl_pause_ad, "field 'rtv_buy'", RTextView.class);
    view7f080401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_type, "field 'rl_hb' and method 'doubleClickFilter'");
    target.rl_hb = Utils.castView(view, R.id.rc_type, "field 'rl_hb'", RelativeLayout.class);
    view7f0803ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rl_ms, rtv_ys and webView are bound without click listeners.
    target.rl_ms = Utils.findRequiredViewAsType(source, R.id.right_delete, "field 'rl_ms'", RelativeLayout.class);
    target.rtv_ys = Utils.findRequiredViewAsType(source, R.id.rtv_rule, "field 'rtv_ys'", RTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_wydy, "field 'webView'", WebView.class);
    // li_down and li_back are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.li_down, "method 'doubleClickFilter'");
    view7f080286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_back, "method 'doubleClickFilter'");
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDeailsActivity1 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views once bindings are cleared.
    target.iv_img = null;
    target.labels = null;
    target.rc_pj = null;
    target.ms_tv_money = null;
    target.tv_desc = null;
    target.good_tv_title = null;
    target.good_tv_desc = null;
    target.good_tv_hb = null;
    target.rtv_pj_num = null;
    target.count_down_view = null;
    target.rtv_st1 = null;
    target.rtv_gw1 = null;
    target.rtv_buy = null;
    target.rl_hb = null;
    target.rl_ms = null;
    target.rtv_ys = null;
    target.webView = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    view7f080457.setOnClickListener(null);
    view7f080457 = null;
    view7f080466.setOnClickListener(null);
    view7f080466 = null;
    view7f080424.setOnClickListener(null);
    view7f080424 = null;
    view7f080401.setOnClickListener(null);
    view7f080401 = null;
    view7f0803ae.setOnClickListener(null);
    view7f0803ae = null;
    view7f080286.setOnClickListener(null);
    view7f080286 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;

    // The base binding cleans up its own views only after this class's fields are cleared.
    super.unbind();
  }
}
