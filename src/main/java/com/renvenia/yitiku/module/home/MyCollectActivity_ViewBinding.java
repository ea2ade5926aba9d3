/*
 * Connects MyCollectActivity's fields to views in its layout and routes clicks on the subject
 * filter, the type filter and the header action to doubleClickFilter through debouncing listeners.
 * The constructor must run after the activity's layout is set, because every lookup is required
 * and throws if its id is missing. unbind reverses the work and may be called only once.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; null marks a binding that has already been released.
   */
  private MyCollectActivity target;

  private View rtvKmView;

  private View rtvTypeView;

  /**
   * Holds the tv_right_header view so that unbind can remove its listener.
   */
  private View minePhoneView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_jilu = Utils.findRequiredViewAsType(source, R.id.rc_jilu, "field 'rc_jilu'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_km, "field 'rtv_km' and method 'doubleClickFilter'");
    target.rtv_km = Utils.castView(view, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    rtvKmView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_type, "field 'rtv_type' and method 'doubleClickFilter'");
    target.rtv_type = Utils.castView(view, R.id.rtv_type, "field 'rtv_type'", RTextView.class);
    rtvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_header, "method 'doubleClickFilter'");
    minePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;
    target.rtv_km = null;
    target.rtv_type = null;
    target.li_top = null;
    target.refresh = null;

    // Removing the listeners drops the views' references to the activity.
    rtvKmView.setOnClickListener(null);
    rtvKmView = null;
    rtvTypeView.setOnClickListener(null);
    rtvTypeView = null;
    minePhoneView.setOnClickListener(null);
    minePhoneView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
