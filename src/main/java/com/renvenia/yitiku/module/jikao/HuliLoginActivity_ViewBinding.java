/*
 * Binds the single login button of HuliLoginActivity to a debouncing click listener that forwards
 * to the activity's doubleClickFilter, and detaches it again in unbind. No activity fields are
 * filled, so only the button reference is kept. Construction throws if the layout lacks that
 * button, and a second unbind throws.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class HuliLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuliLoginActivity target;

  private View rtvHuliLoginView;

  public HuliLoginActivity_ViewBinding(HuliLoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuliLoginActivity_ViewBinding(final HuliLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.rtv_huli_login, "method 'doubleClickFilter'");
    rtvHuliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No local copy of the target is needed, because only this class's own view reference is
    // released below.
    target = null;

    rtvHuliLoginView.setOnClickListener(null);
    rtvHuliLoginView = null;

    // The base binding is released after this class's own listener.
    super.unbind();
  }
}
