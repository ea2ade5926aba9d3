/*
 * Binds rc_jilu on a QuestionMoreRecordActivity to the view with that id under the window's decor
 * view, failing if absent, and clears it again on unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class QuestionMoreRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionMoreRecordActivity target;

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_jilu = Utils.findRequiredViewAsType(source, R.id.rc_jilu, "field 'rc_jilu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionMoreRecordActivity target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;

    super.unbind();
  }
}
