/*
 * Binds ExaminationFragment3's RecyclerView field to the view with id progress_bar under the given
 * root and nulls it on unbind. The lookup throws if that view is missing or has another type, and
 * a second unbind throws IllegalStateException.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class ExaminationFragment3_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationFragment3 target;

  @UiThread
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
