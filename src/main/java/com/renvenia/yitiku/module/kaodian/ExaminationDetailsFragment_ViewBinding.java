/*
 * Binds the fragment's rc_examination RecyclerView from its root view and clears it again on
 * unbind. There are no click listeners. A second unbind throws, and the base fragment binding is
 * set up first and torn down last.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;

public class ExaminationDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationDetailsFragment target;

  /**
   * source is the fragment's root view. The lookup throws if rc_examination is missing or is not a
   * RecyclerView.
   */
  public ExaminationDetailsFragment_ViewBinding(ExaminationDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_examination = null;

    super.unbind();
  }
}
