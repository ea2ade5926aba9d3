/*
 * Binds the fragment's rc_view from its inflated root and fails at once if that view is missing or
 * of the wrong type. unbind clears the field and may run only once.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;

public class JianJiangVolumeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private JianJiangVolumeFragment target;

  public JianJiangVolumeFragment_ViewBinding(JianJiangVolumeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JianJiangVolumeFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
