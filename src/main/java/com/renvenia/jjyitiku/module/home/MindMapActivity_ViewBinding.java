/*
 * Binds MindMapActivity's rc_m field to the view with id promotion_name1 and clears it on unbind.
 * When only the activity is given, views are looked up under the window's decor view.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MindMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MindMapActivity target;

  public MindMapActivity_ViewBinding(MindMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MindMapActivity_ViewBinding(MindMapActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rc_m = Utils.findRequiredViewAsType(source, R.id.promotion_name1, "field 'rc_m'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MindMapActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;

    super.unbind();
  }
}
