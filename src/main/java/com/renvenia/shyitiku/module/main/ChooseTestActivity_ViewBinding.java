/*
 * Binds ChooseTestActivity's left and right RecyclerViews from promotion_header and rc_answer, the
 * same ids ChooseTestActivity2 uses, searching the passed view or the window's decor view; a
 * missing or mistyped view fails the binding.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class ChooseTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTestActivity target;

  public ChooseTestActivity_ViewBinding(ChooseTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTestActivity_ViewBinding(ChooseTestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_left = Utils.findRequiredViewAsType(source, R.id.promotion_header, "field 'rc_left'", RecyclerView.class);
    target.rc_right = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_right'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseTestActivity target = this.target;
    // Clearing the target first means any later unbind throws IllegalStateException; the fields
    // are released before the base binding unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_left = null;
    target.rc_right = null;

    super.unbind();
  }
}
