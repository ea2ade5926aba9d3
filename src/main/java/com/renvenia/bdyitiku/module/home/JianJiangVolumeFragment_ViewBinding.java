/*
 * Binds JianJiangVolumeFragment's RecyclerView field from the fragment's root view and clears it
 * again on unbind, leaving the base fragment's views to BaseFragment_ViewBinding.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class JianJiangVolumeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private JianJiangVolumeFragment target;

  public JianJiangVolumeFragment_ViewBinding(JianJiangVolumeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JianJiangVolumeFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
