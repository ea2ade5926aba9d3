/*
 * Binds PermissionActivity's RecyclerView field to the view with id rc_permission inside the given
 * root, which is the window's decor view by default, and clears that field again in unbind.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionActivity target;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView, so a
    // layout mismatch shows up at bind time.
    target.rc_permission = Utils.findRequiredViewAsType(source, R.id.rc_permission, "field 'rc_permission'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second call to unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_permission = null;

    super.unbind();
  }
}
