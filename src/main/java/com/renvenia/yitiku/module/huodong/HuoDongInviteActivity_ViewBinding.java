/*
 * Butter Knife binding that looks up the activity's refresh layout and RecyclerView by id and
 * writes them into its fields. The one-argument constructor searches the window's decor view.
 * unbind nulls the fields and forbids a second call.
 */
package com.renvenia.yitiku.module.huodong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class HuoDongInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuoDongInviteActivity target;

  public HuoDongInviteActivity_ViewBinding(HuoDongInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongInviteActivity_ViewBinding(HuoDongInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the id to exist and the view to match the given class. Otherwise
    // binding fails at once.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuoDongInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;

    super.unbind();
  }
}
