/*
 * Binds CouponActivity's RecyclerView and three RTextView fields from its layout, and sends clicks
 * on each of those three views to the activity's doubleClickFilter. The constructor looks up every
 * view by id and fails at once if one is missing. It keeps the clicked views so unbind can detach
 * their listeners. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  private View wsyClickView;
  private View ysyClickView;
  private View ygqClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before binding.
   */
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    // This is a required lookup: a view that is missing or of another type throws, and the quoted
    // field name goes into the message, so the field is never left null.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_wsy, "field 'rtv_wsy' and method 'doubleClickFilter'");
    target.rtv_wsy = Utils.castView(view, R.id.rtv_wsy, "field 'rtv_wsy'", RTextView.class);
    wsyClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // finished being handled. All three views pass the clicked view to the same activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ysy, "field 'rtv_ysy' and method 'doubleClickFilter'");
    target.rtv_ysy = Utils.castView(view, R.id.rtv_ysy, "field 'rtv_ysy'", RTextView.class);
    ysyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ygq, "field 'rtv_ygq' and method 'doubleClickFilter'");
    target.rtv_ygq = Utils.castView(view, R.id.rtv_ygq, "field 'rtv_ygq'", RTextView.class);
    ygqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.rtv_wsy = null;
    target.rtv_ysy = null;
    target.rtv_ygq = null;

    // The anonymous listeners hold a reference to the activity, so they are removed before the
    // stored views are dropped.
    wsyClickView.setOnClickListener(null);
    wsyClickView = null;
    ysyClickView.setOnClickListener(null);
    ysyClickView = null;
    ygqClickView.setOnClickListener(null);
    ygqClickView = null;

    super.unbind();
  }
}
