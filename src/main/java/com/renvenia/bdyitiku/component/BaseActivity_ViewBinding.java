/*
 * Fills BaseActivity's header fields by looking up each id in a root view, by default the window's
 * decor view. Clicks on the title, right-hand text and close views pass through
 * DebouncingOnClickListener to doubleClickFilter. unbind nulls every field, removes those
 * listeners and may run only once.
 */
package com.renvenia.bdyitiku.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View tvTitleClickView;
  private View tvRightClickView;
  private View ivCloseClickView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // The lookup searches the decor view, so this binding only finds views after setContentView
    // has filled the window.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_order);
    target.tvTitle = Utils.castView(view, R.id.tv_order, "field 'tvTitle'", TextView.class);
    // A listener is attached only when the view exists, and the view is kept so unbind can remove
    // that same listener.
    if (view != null) {
      tvTitleClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.doubleClickFilter(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_mine_phone);
    target.tvRight = Utils.castView(view, R.id.tv_mine_phone, "field 'tvRight'", TextView.class);
    if (view != null) {
      tvRightClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.doubleClickFilter(clicked);
        }
      });
    }
    // ivBack gets no click listener, so its taps never reach doubleClickFilter.
    target.ivBack = Utils.findOptionalViewAsType(source, R.id.btn_back_header, "field 'ivBack'", TextView.class);
    view = source.findViewById(R.id.btn_close_header);
    target.ivClose = Utils.castView(view, R.id.btn_close_header, "field 'ivClose'", ImageView.class);
    if (view != null) {
      ivCloseClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.doubleClickFilter(clicked);
        }
      });
    }
    target.rootHead = source.findViewById(R.id.rl_kthy);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_right'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_transform, "field 'tv_count'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'right_image'", ImageView.class);
    target.right_delete = Utils.findRequiredViewAsType(source, R.id.rc_estimate, "field 'right_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of running twice.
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

    // Only views that received a listener during binding are detached here.
    if (tvTitleClickView != null) {
      tvTitleClickView.setOnClickListener(null);
      tvTitleClickView = null;
    }
    if (tvRightClickView != null) {
      tvRightClickView.setOnClickListener(null);
      tvRightClickView = null;
    }
    if (ivCloseClickView != null) {
      ivCloseClickView.setOnClickListener(null);
      ivCloseClickView = null;
    }
  }
}
