/*
 * Binds YaTiActivity's annotated view fields to the views under a given root and sends taps on the
 * title view to the activity's doubleClickFilter. unbind undoes both, so it must be called only
 * once, after the constructor.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class YaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaTiActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View rtvTitleView;

  public YaTiActivity_ViewBinding(YaTiActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public YaTiActivity_ViewBinding(final YaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is of another type, so a
    // layout change surfaces at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_title, "field 'rtv_title' and method 'doubleClickFilter'");
    target.rtv_title = Utils.castView(view, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    rtvTitleView = view;
    // The debouncing listener drops a further tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YaTiActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rc_topbar = null;
    target.rc_content = null;
    target.rtv_title = null;
    target.refresh = null;

    rtvTitleView.setOnClickListener(null);
    rtvTitleView = null;

    super.unbind();
  }
}
