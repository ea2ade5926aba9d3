/*
 * Wires CourseDeailsActivity to its layout. The constructor looks up fifteen required views under
 * a source view and stores them on the activity's fields; for each clickable view it also keeps a
 * private reference after attaching the listener. unbind nulls the fifteen fields, detaches each
 * listener through the saved references, then hands off to the base binding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds CourseDeailsActivity's fields. Six views get debounced click listeners that call
 * doubleClickFilter. rl_phone and li_down are click sources only and have no field.
 */
public class CourseDeailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null and uses it to detect a repeated call.
   */
  private CourseDeailsActivity target;

  /**
   * Listener sources kept only for unbind; the matching activity fields are nulled separately.
   */
  private View rlTicketView;

  private View rtvStudyView;

  private View rtvStView;

  private View rtvGwView;

  /**
   * Holds the view looked up by R.id.rl_phone.
   */
  private View labelView;

  private View liDownView;

  /**
   * The window's decor view is the lookup root, so this must run after the content layout is set.
   */
  public CourseDeailsActivity_ViewBinding(CourseDeailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeailsActivity_ViewBinding(final CourseDeailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Lookups throw when an id is missing or the view has another type, and the message names the
    // field. Each id and type here must therefore stay in the layout.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_course_count'", TextView.class);
    // Views that are both fields and click sources are found once, cast for the field, and reused
    // as the listener target.
    View view = Utils.findRequiredView(source, R.id.rl_ticket, "field 'rl_ticket' and method 'doubleClickFilter'");
    target.rl_ticket = Utils.castView(view, R.id.rl_ticket, "field 'rl_ticket'", RelativeLayout.class);
    rlTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.ticket_tv_money = Utils.findRequiredViewAsType(source, R.id.ticket_tv_money, "field 'ticket_tv_money'", TextView.class);
    target.ticket_tv_time = Utils.findRequiredViewAsType(source, R.id.ticket_tv_time, "field 'ticket_tv_time'", TextView.class);
    target.rl_ms = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rl_ms'", RelativeLayout.class);
    target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ms_tv_money, "field 'ms_tv_money'", TextView.class);
    target.ms_rtv_count = Utils.findRequiredViewAsType(source, R.id.ms_rtv_count, "field 'ms_rtv_count'", RTextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // count_down_view is bound as CountdownView, so the layout must use that class at this id.
    target.count_down_view = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'count_down_view'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.rtv_study, "field 'rtv_study' and method 'doubleClickFilter'");
    target.rtv_study = Utils.castView(view, R.id.rtv_study, "field 'rtv_study'", RTextView.class);
    rtvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_st, "field 'rtv_st' and method 'doubleClickFilter'");
    target.rtv_st = Utils.castView(view, R.id.rtv_st, "field 'rtv_st'", RTextView.class);
    rtvStView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gw, "field 'rtv_gw' and method 'doubleClickFilter'");
    target.rtv_gw = Utils.castView(view, R.id.rtv_gw, "field 'rtv_gw'", RTextView.class);
    rtvGwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rl_phone and li_down are looked up with only the method named in the message, since no field
    // receives them.
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_down, "method 'doubleClickFilter'");
    liDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Call at most once per binding; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CourseDeailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.webView = null;
    target.tv_tittle = null;
    target.tv_course_count = null;
    target.rl_ticket = null;
    target.ticket_tv_money = null;
    target.ticket_tv_time = null;
    target.rl_ms = null;
    target.ms_tv_money = null;
    target.ms_rtv_count = null;
    target.tv_desc = null;
    target.count_down_view = null;
    target.rtv_study = null;
    target.rtv_st = null;
    target.rtv_gw = null;

    // Listeners are detached through the saved views because the activity's fields are already
    // null, and two of these views never had a field.
    rlTicketView.setOnClickListener(null);
    rlTicketView = null;
    rtvStudyView.setOnClickListener(null);
    rtvStudyView = null;
    rtvStView.setOnClickListener(null);
    rtvStView = null;
    rtvGwView.setOnClickListener(null);
    rtvGwView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    liDownView.setOnClickListener(null);
    liDownView = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
