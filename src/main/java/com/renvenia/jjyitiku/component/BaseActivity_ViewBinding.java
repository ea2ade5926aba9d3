/*
 * Connects BaseActivity's annotated fields and its click handler to views in the window. The
 * constructor looks up each id under source, which defaults to the window's decor view, and
 * assigns the matching field. It attaches a debouncing click listener to the title, the right menu
 * and the close button, each forwarding to doubleClickFilter. unbind reverses this once: it nulls
 * every field and listener and throws if called again.
 */
package com.renvenia.jjyitiku.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private BaseActivity target;

  /**
   * Kept so that unbind can detach the listeners attached here.
   */
  private View tvOrderView;
  private View tvMinePhoneView;
  private View closeHeaderView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // By default the search covers the whole window, so header and content views are found
    // wherever they sit.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findViewById leaves the field null when the id is missing, and the listener is attached only
    // when the view exists.
    view = source.findViewById(R.id.tv_order);
    target.tvTitle = Utils.castView(view, R.id.tv_order, "field 'tvTitle'", TextView.class);
    if (view != null) {
      tvOrderView = view;
      // Drops repeated clicks in quick succession before doubleClickFilter applies its own check.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }view = source.findViewById(R.id.tv_mine_phone);
    target.tvRight = Utils.castView(view, R.id.tv_mine_phone, "field 'tvRight'", TextView.class);
    if (view != null) {
      tvMinePhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    // Optional lookup: ivBack stays null when the window has no such view.
    target.ivBack = Utils.findOptionalViewAsType(source, R.id.btn_back_header, "field 'ivBack'", TextView.class);
    view = source.findViewById(R.id.btn_close_header);
    target.ivClose = Utils.castView(view, R.id.btn_close_header, "field 'ivClose'", ImageView.class);
    if (view != null) {
      closeHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }target.rootHead = source.findViewById(R.id.rl_kthy);
    // These four use required lookups, which throw when the id is absent, unlike the lookups
    // above.
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_right'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_transform, "field 'tv_count'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'right_image'", ImageView.class);
    target.right_delete = Utils.findRequiredViewAsType(source, R.id.rc_estimate, "field 'right_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivBack = null;
    target.ivClose = null;
    target.rootHead = null;
    target.rl_right = null;
    target.tv_count = null;
    target.right_image = null;
    target.right_delete = null;

    // Listeners are removed so these views no longer call back into the released activity.
    if (tvOrderView != null) {
      tvOrderView.setOnClickListener(null);
      tvOrderView = null;
    }if (tvMinePhoneView != null) {
      tvMinePhoneView.setOnClickListener(null);
      tvMinePhoneView = null;
    }if (closeHeaderView != null) {
      closeHeaderView.setOnClickListener(null);
      closeHeaderView = null;
    }
  }
}
