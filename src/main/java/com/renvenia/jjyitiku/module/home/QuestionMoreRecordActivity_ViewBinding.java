/*
 * Assigns the activity's rc_jilu to the RecyclerView with id promotion_back after the base class
 * binds its own views, and unbind clears that field before the base unbind runs.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class QuestionMoreRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionMoreRecordActivity target;

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target) {
    // Uses the window's decor view as the root to search for views.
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
    // A second unbind call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;

    super.unbind();
  }
}
