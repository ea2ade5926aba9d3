/*
 * Attaches debounced click listeners to rl_pack_finish and tv_know that call CreatePactActivity's
 * doubleClickFilter. No activity fields are filled. unbind removes both listeners and then
 * releases the base binding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class CreatePactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreatePactActivity target;

  /**
   * The two clickable views, held only so that unbind can detach their listeners.
   */
  private View rlPackFinishView;
  private View tvKnowView;

  public CreatePactActivity_ViewBinding(CreatePactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePactActivity_ViewBinding(final CreatePactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the id is absent under source. The message names only the method
    // because no field is bound.
    view = Utils.findRequiredView(source, R.id.rl_pack_finish, "method 'doubleClickFilter'");
    rlPackFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'doubleClickFilter'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and cleared directly, because there are no activity fields to null out.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners come off before the view references are dropped, since each one holds the
    // activity.
    rlPackFinishView.setOnClickListener(null);
    rlPackFinishView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;

    super.unbind();
  }
}
