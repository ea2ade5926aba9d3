/*
 * Assigns the RecyclerView with id rc_view to LiNianZhenTiFragment's rc_view field after the base
 * binding runs, and on unbind nulls that field before the base class unbinds.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Binds the single list view of LiNianZhenTiFragment.
 */
public class LiNianZhenTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiNianZhenTiFragment target;

  public LiNianZhenTiFragment_ViewBinding(LiNianZhenTiFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception when source holds no view with id rc_view or that view is not a
    // RecyclerView.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiNianZhenTiFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
