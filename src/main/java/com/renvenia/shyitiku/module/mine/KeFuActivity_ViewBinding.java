/*
 * Binds KeFuActivity's fields and click handlers to views found in a source view, and unbind
 * undoes all of it. Each required lookup throws if the id is missing or the view has the wrong
 * type, and the error message names the field or method. Clicks on item_zishen, tv_denglu and
 * iv_ic_header pass through debouncing listeners that call target.doubleClickFilter. Those three
 * views are kept so that unbind can detach the listeners.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class KeFuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeFuActivity target;

  private View zishenView;

  private View dengluView;

  private View ivHeaderView;

  public KeFuActivity_ViewBinding(KeFuActivity target) {
    // With only an activity, the window's decor view is searched, so this must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
    super(target, source);

    this.target = target;

    // This id comes from the com.common.base R class; the other lookups use the app's own R.
    target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.search_plate, "field 'teacher_tv_bz'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm' and method 'doubleClickFilter'");
    target.iv_ewm = Utils.castView(view, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm'", ImageView.class);
    zishenView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_exam_count, "field 'tv_more'", TextView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.iv_img_three, "field 'iv_title'", ImageView.class);
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_denglu, "field 'tv_jump' and method 'doubleClickFilter'");
    target.tv_jump = Utils.castView(view, com.renvenia.yitiku.R.id.tv_denglu, "field 'tv_jump'", TextView.class);
    dengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_ic_header, "method 'doubleClickFilter'");
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeFuActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacher_tv_bz = null;
    target.iv_ewm = null;
    target.tv_more = null;
    target.iv_title = null;
    target.tv_jump = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    zishenView.setOnClickListener(null);
    zishenView = null;
    dengluView.setOnClickListener(null);
    dengluView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;

    super.unbind();
  }
}
