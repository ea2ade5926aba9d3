/*
 * Butter Knife binding that assigns the activity's RecyclerView from the given view, by default
 * the window's decor view. unbind clears both the field and the target.
 */
package com.renvenia.yitiku.module.huodong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class HuoDongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuoDongActivity target;

  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongActivity_ViewBinding(HuoDongActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuoDongActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
