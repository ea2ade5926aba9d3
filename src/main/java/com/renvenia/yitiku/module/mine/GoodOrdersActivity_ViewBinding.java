/*
 * Binds GoodOrdersActivity's RecyclerView and SwipeRefreshLayout fields by id, throwing if either
 * is missing or of another type. unbind sets them back to null. A second unbind throws because the
 * target reference is cleared first.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class GoodOrdersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodOrdersActivity target;

  public GoodOrdersActivity_ViewBinding(GoodOrdersActivity target) {
    // Searches from the window decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodOrdersActivity_ViewBinding(GoodOrdersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;

    super.unbind();
  }
}
