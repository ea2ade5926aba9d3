/*
 * Connects the RecyclerView with id rl_layout to RandomQuestionsActivity.rq_list when the binding
 * is created, and sets the field back to null on unbind.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class RandomQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RandomQuestionsActivity target;

  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rl_layout is missing or is not a RecyclerView.
    target.rq_list = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rq_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RandomQuestionsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rq_list = null;

    super.unbind();
  }
}
