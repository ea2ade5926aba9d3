/*
 * Butter Knife binding that finds the refresh layout and the RecyclerView by id inside the given
 * view and assigns them to the activity's fields. The one-argument constructor uses the window's
 * decor view as that source. unbind nulls the fields and the target, so a second call throws.
 */
package com.renvenia.yitiku.module.huodong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class DuiHuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DuiHuanActivity target;

  public DuiHuanActivity_ViewBinding(DuiHuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiHuanActivity_ViewBinding(DuiHuanActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails immediately if the id is absent from the layout or the view has
    // a different type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DuiHuanActivity target = this.target;
    // Clearing target first makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;

    super.unbind();
  }
}
