/*
 * Connects CourseDeailsActivity1's annotated fields to views found by id under a root view,
 * casting each one to the field's type. Seven views get a debouncing click listener that calls the
 * activity's doubleClickFilter. Five of them also fill a field, while li_down and li_back are kept
 * only so their listeners can be removed. unbind reverses all of this once: it clears the fields,
 * detaches the listeners and then lets the base binding clean up.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This holds the activity until unbind. It is null afterwards, and unbind uses that to detect a
   * second call.
   */
  private CourseDeailsActivity1 target;

  /**
   * The seven View fields keep the clickable views so that unbind can remove their listeners even
   * after the activity's own fields are cleared.
   */
  private View rtvPjNumView;

  private View rtvSt1View;

  private View rtvGw1View;

  private View rtvBuyView;

  private View rlHbView;

  private View liDownView;

  private View liBackView;

  public CourseDeailsActivity1_ViewBinding(CourseDeailsActivity1 target) {
    // With no root given, the search runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeailsActivity1_ViewBinding(final CourseDeailsActivity1 target, View source) {
    // The base binding runs first and binds the fields declared by BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.iv_next_video, "field 'labels'", LabelsView.class);
    target.rc_pj = Utils.findRequiredViewAsType(source, R.id.rc_Zj, "field 'rc_pj'", MaxRecycleview.class);
    target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ll_projection_screen, "field 'ms_tv_money'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
    target.good_tv_title = Utils.findRequiredViewAsType(source, R.id.fullscreen, "field 'good_tv_title'", TextView.class);
    target.good_tv_desc = Utils.findRequiredViewAsType(source, butterknife.R.id.forever, "field 'good_tv_desc'", TextView.class);
    target.good_tv_hb = Utils.findRequiredViewAsType(source, com.common.base.R.id.fragment_container_view_tag, "field 'good_tv_hb'", TextView.class);
    // Each clickable view is looked up once and then used both for the cast into its field and for
    // the listener. The description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rtv_ewm, "field 'rtv_pj_num' and method 'doubleClickFilter'");
    target.rtv_pj_num = Utils.castView(view, R.id.rtv_ewm, "field 'rtv_pj_num'", RTextView.class);
    rtvPjNumView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so a
    // quick double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.count_down_view = Utils.findRequiredViewAsType(source, com.common.base.R.id.container, "field 'count_down_view'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.rtv_ji, "field 'rtv_st1' and method 'doubleClickFilter'");
    target.rtv_st1 = Utils.castView(view, R.id.rtv_ji, "field 'rtv_st1'", RTextView.class);
    rtvSt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yati, "field 'rtv_gw1' and method 'doubleClickFilter'");
    target.rtv_gw1 = Utils.castView(view, R.id.rl_yati, "field 'rtv_gw1'", RTextView.class);
    rtvGw1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pause_ad, "field 'rtv_buy' and method 'doubleClickFilter'");
    target.rtv_buy = Utils.castView(view, R.id.rl_pause_ad, "field 'rtv_buy'", RTextView.class);
    rtvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_type, "field 'rl_hb' and method 'doubleClickFilter'");
    target.rl_hb = Utils.castView(view, R.id.rc_type, "field 'rl_hb'", RelativeLayout.class);
    rlHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rl_ms, rtv_ys and webView are bound without listeners, since the activity's @OnClick list
    // does not include their ids.
    target.rl_ms = Utils.findRequiredViewAsType(source, R.id.right_delete, "field 'rl_ms'", RelativeLayout.class);
    target.rtv_ys = Utils.findRequiredViewAsType(source, R.id.rtv_rule, "field 'rtv_ys'", RTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_wydy, "field 'webView'", WebView.class);
    // li_down and li_back have no matching field. They are bound only for their click listener,
    // and the View is stored so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.li_down, "method 'doubleClickFilter'");
    liDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_back, "method 'doubleClickFilter'");
    liBackView = view;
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
    // A second unbind throws IllegalStateException instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so this binding stops holding the
    // activity.
    this.target = null;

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

    // Removing each listener drops the anonymous instance that refers to the activity. Each stored
    // View is then nulled.
    rtvPjNumView.setOnClickListener(null);
    rtvPjNumView = null;
    rtvSt1View.setOnClickListener(null);
    rtvSt1View = null;
    rtvGw1View.setOnClickListener(null);
    rtvGw1View = null;
    rtvBuyView.setOnClickListener(null);
    rtvBuyView = null;
    rlHbView.setOnClickListener(null);
    rlHbView = null;
    liDownView.setOnClickListener(null);
    liDownView = null;
    liBackView.setOnClickListener(null);
    liBackView = null;

    // The base bindings are cleared last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
