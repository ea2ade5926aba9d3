/*
 * ButterKnife binding for BaseActivity. The constructor finds each header view by id in source,
 * which is the window's decor view by default, and stores it in the activity's fields. It gives
 * the title, right-text and close views a debouncing click listener that calls doubleClickFilter.
 * unbind may run once: it nulls the target, every bound field and the three listeners, and a
 * second call throws IllegalStateException.
 */
package com.renvenia.shyitiku.component;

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

  private View viewTvOrder;

  private View viewTvMinePhone;

  private View viewBtnCloseHeader;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Binding against the decor view finds views anywhere in the window, the header wrapper
    // included.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_order);
    // castView yields null when the view is missing, and then no listener is attached.
    target.tvTitle = Utils.castView(view, R.id.tv_order, "field 'tvTitle'", TextView.class);
    if (view != null) {
      viewTvOrder = view;
      // ButterKnife's own debounce applies on top of the check in doubleClickFilter.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_mine_phone);
    target.tvRight = Utils.castView(view, R.id.tv_mine_phone, "field 'tvRight'", TextView.class);
    if (view != null) {
      viewTvMinePhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    // Looked up as optional, so a missing view leaves ivBack null.
    target.ivBack = Utils.findOptionalViewAsType(source, R.id.btn_back_header, "field 'ivBack'", TextView.class);
    view = source.findViewById(R.id.btn_close_header);
    target.ivClose = Utils.castView(view, R.id.btn_close_header, "field 'ivClose'", ImageView.class);
    if (view != null) {
      viewBtnCloseHeader = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    target.rootHead = source.findViewById(R.id.rl_kthy);
    // These four are looked up as required, so a layout that lacks any of them makes binding
    // throw.
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_right'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_transform, "field 'tv_count'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'right_image'", ImageView.class);
    target.right_delete = Utils.findRequiredViewAsType(source, R.id.rc_estimate, "field 'right_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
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

    // Listeners are removed so the views no longer reference the activity.
    if (viewTvOrder != null) {
      viewTvOrder.setOnClickListener(null);
      viewTvOrder = null;
    }
    if (viewTvMinePhone != null) {
      viewTvMinePhone.setOnClickListener(null);
      viewTvMinePhone = null;
    }
    if (viewBtnCloseHeader != null) {
      viewBtnCloseHeader.setOnClickListener(null);
      viewBtnCloseHeader = null;
    }
  }
}
