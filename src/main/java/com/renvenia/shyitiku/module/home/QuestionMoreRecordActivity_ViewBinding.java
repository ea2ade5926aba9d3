/*
 * Binds the activity's RecyclerView field to view id promotion_back, and clears that field on
 * unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class QuestionMoreRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionMoreRecordActivity target;

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rc_jilu = Utils.findRequiredViewAsType(source, R.id.promotion_back, "field 'rc_jilu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionMoreRecordActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;

    super.unbind();
  }
}
