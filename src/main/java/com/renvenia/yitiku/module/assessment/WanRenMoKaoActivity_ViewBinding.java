/*
 * Binds five views of the activity from its layout and routes clicks on two of them to
 * doubleClickFilter through debounced listeners. unbind clears those fields, detaches both
 * listeners, then calls the parent's unbind, and it may run only once per binding.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds the views and click handlers of WanRenMoKaoActivity. R here is the app's own resource
 * class.
 */
public class WanRenMoKaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, which makes a second unbind throw.
   */
  private WanRenMoKaoActivity target;

  private View rtvChangeView;

  private View ivClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public WanRenMoKaoActivity_ViewBinding(WanRenMoKaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WanRenMoKaoActivity_ViewBinding(final WanRenMoKaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Requires a MaxRecycleview under this id. A missing view or a different type throws
    // IllegalStateException.
    target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", MaxRecycleview.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    rtvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Bound as a plain View, with no cast and no listener.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.iv_click, "field 'iv_click' and method 'doubleClickFilter'");
    target.iv_click = Utils.castView(view, R.id.iv_click, "field 'iv_click'", ImageView.class);
    ivClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WanRenMoKaoActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_content = null;
    target.iv_img = null;
    target.rtv_change = null;
    target.view1 = null;
    target.iv_click = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    rtvChangeView.setOnClickListener(null);
    rtvChangeView = null;
    ivClickView.setOnClickListener(null);
    ivClickView = null;

    super.unbind();
  }
}
