/*
 * Finds the required RecyclerView rc_m in the given root and assigns it to the activity's field;
 * unbind clears that field and then the base bindings, throwing IllegalStateException if called a
 * second time.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MindMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MindMapActivity target;

  public MindMapActivity_ViewBinding(MindMapActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MindMapActivity_ViewBinding(MindMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_m = Utils.findRequiredViewAsType(source, R.id.rc_m, "field 'rc_m'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MindMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;

    super.unbind();
  }
}
