/*
 * Binds the shared header views of a BaseActivity with ButterKnife. The constructor looks each id
 * up under the window's root and wires the title, back and close clicks. It keeps those three
 * views so that unbind can detach their listeners. unbind may run only once: it clears every field
 * and listener and rejects a second call.
 */
package com.renvenia.yitiku.component;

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

/**
 * Binds BaseActivity's header views (R.layout.header). Every header view is optional: a page
 * without the header (setHeaderVisibility(false) before setContentView, or no layout) leaves the
 * fields null, which BaseActivity checks. Title, back and close clicks go to doubleClickFilter.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View titleHeaderView;
  private View backHeaderView;
  private View closeHeaderView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the root of the whole window, so header views anywhere in the content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_title_header);
    // castView gives null for a missing view, but a view that is found with another type fails the
    // cast and stops the binding.
    target.tvTitle = Utils.castView(view, R.id.tv_title_header, "field 'tvTitle'", TextView.class);
    if (view != null) {
      // Kept so that unbind can remove this listener; it stays null when the page has no title
      // view.
      titleHeaderView = view;
      // ButterKnife's debouncing listener filters out bursts of clicks before handing the click to
      // the activity's doubleClickFilter.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    // Optional, and given no click handler here.
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right_header, "field 'tvRight'", TextView.class);
    view = source.findViewById(R.id.btn_back_header);
    target.ivBack = Utils.castView(view, R.id.btn_back_header, "field 'ivBack'", TextView.class);
    if (view != null) {
      backHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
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
    }
    // A plain lookup, so the field is null when root_header is absent.
    target.rootHead = source.findViewById(R.id.root_header);
    target.right_image = Utils.findOptionalViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.right_delete = Utils.findOptionalViewAsType(source, R.id.right_delete, "field 'right_delete'", ImageView.class);
    target.rl_right = Utils.findOptionalViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.tv_count = Utils.findOptionalViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and cleared first, so a second call is rejected before any view is
    // touched.
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivBack = null;
    target.ivClose = null;
    target.rootHead = null;
    target.right_image = null;
    target.right_delete = null;
    target.rl_right = null;
    target.tv_count = null;

    // These checks are needed because the three views are optional and may never have been set.
    if (titleHeaderView != null) {
      titleHeaderView.setOnClickListener(null);
      titleHeaderView = null;
    }
    if (backHeaderView != null) {
      backHeaderView.setOnClickListener(null);
      backHeaderView = null;
    }
    if (closeHeaderView != null) {
      closeHeaderView.setOnClickListener(null);
      closeHeaderView = null;
    }
  }
}
