/*
 * Connects the four tappable rows of AssessmentActivity's layout to its doubleClickFilter, each
 * through a debouncing listener. It keeps every one of those views so that unbind can remove the
 * listeners. Unlike the answer sheet binding, it sets no fields on the activity, so unbind only
 * clears the listeners before handing over to the base binding.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class AssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssessmentActivity target;

  private View view7f0804a2;

  private View view7f08045a;

  private View view7f080449;

  private View view7f080466;

  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and names the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.rl_yati, "method 'doubleClickFilter'");
    view7f0804a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    view7f08045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    view7f080449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kaoqian, "method 'doubleClickFilter'");
    view7f080466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the views' references to the activity.
    view7f0804a2.setOnClickListener(null);
    view7f0804a2 = null;
    view7f08045a.setOnClickListener(null);
    view7f08045a = null;
    view7f080449.setOnClickListener(null);
    view7f080449 = null;
    view7f080466.setOnClickListener(null);
    view7f080466 = null;

    super.unbind();
  }
}
