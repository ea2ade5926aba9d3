/*
 * Finds ExaminationFragment3's rc_examination RecyclerView under the progress_bar id and nulls it
 * on unbind. The lookup fails with an exception if that id is absent or holds another view class.
 * Unbinding twice throws IllegalStateException, and the base binding runs before this class's
 * setup and after its release.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class ExaminationFragment3_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationFragment3 target;

  public ExaminationFragment3_ViewBinding(ExaminationFragment3 target, View source) {
    super(target, source);

    this.target = target;

    target.rc_examination = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'rc_examination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_examination = null;

    super.unbind();
  }
}
