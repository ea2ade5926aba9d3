/*
 * Binds the fragment's RecyclerView field from the given root view after BaseFragment_ViewBinding
 * does its own binding. unbind clears the field again and may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class JianJiangVolumeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private JianJiangVolumeFragment target;

  public JianJiangVolumeFragment_ViewBinding(JianJiangVolumeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the id is absent under source or the view is not a
    // RecyclerView.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JianJiangVolumeFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
