/*
 * Binds the fragment's RecyclerView field to its layout view when constructed and clears it on
 * unbind. The base fragment binding is set up first and released last.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class LiNianZhenTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiNianZhenTiFragment target;

  public LiNianZhenTiFragment_ViewBinding(LiNianZhenTiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiNianZhenTiFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
