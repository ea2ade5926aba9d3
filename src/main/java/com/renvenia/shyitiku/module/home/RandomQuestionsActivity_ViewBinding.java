/*
 * ButterKnife binding that finds the RecyclerView by id and assigns it to the activity's rq_list
 * field, and clears that field again on unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class RandomQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RandomQuestionsActivity target;

  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView, naming
    // the field in the message.
    target.rq_list = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rq_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RandomQuestionsActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rq_list = null;

    super.unbind();
  }
}
