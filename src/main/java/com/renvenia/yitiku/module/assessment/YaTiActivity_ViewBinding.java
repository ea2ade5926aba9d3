package com.renvenia.bdyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;

/**
 * Binds YaTiActivity's views by id, and routes title clicks through a debouncing listener.
 */
public class YaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaTiActivity target;

  private View rtvTitleView;

  public YaTiActivity_ViewBinding(YaTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaTiActivity_ViewBinding(final YaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    target.rc_topbar = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rc_auto, "field 'rc_topbar'", RecyclerView.class);
    target.rc_content = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.pns_nav_title, "field 'rc_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
    target.rtv_title = Utils.castView(view, com.renvenia.yitiku.R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    rtvTitleView = view;
    // Repeated taps in quick succession are dropped before doubleClickFilter is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YaTiActivity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rc_topbar = null;
    target.rc_content = null;
    target.rtv_title = null;
    target.refresh = null;

    // The listener captures target. Removing it stops the view from keeping the activity
    // reachable.
    rtvTitleView.setOnClickListener(null);
    rtvTitleView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
