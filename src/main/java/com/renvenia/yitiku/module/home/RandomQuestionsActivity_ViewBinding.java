/*
 * Finds the required RecyclerView by id under the activity's decor view, or under a given root,
 * and assigns it to rq_list. unbind clears that field and then lets the base binding release its
 * own views.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class RandomQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RandomQuestionsActivity target;

  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rq_list = Utils.findRequiredViewAsType(source, R.id.rq_list, "field 'rq_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RandomQuestionsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rq_list = null;

    super.unbind();
  }
}
