/*
 * Binds the login and back views of HuliLoginInfoActivity to debouncing click listeners that both
 * forward to the activity's doubleClickFilter. Both view references are kept so unbind can detach
 * the listeners. Construction throws if either id is missing from the layout, and a second unbind
 * throws.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class HuliLoginInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuliLoginInfoActivity target;

  private View liHuliLoginView;
  private View liHuliBackView;

  public HuliLoginInfoActivity_ViewBinding(HuliLoginInfoActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public HuliLoginInfoActivity_ViewBinding(final HuliLoginInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.li_huli_login, "method 'doubleClickFilter'");
    liHuliLoginView = view;
    // Debouncing ignores a second click on either bound view until the main thread re-enables
    // clicks, so login and back cannot both fire from one quick pair of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_huli_back, "method 'doubleClickFilter'");
    liHuliBackView = view;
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
    // Nulling the target first makes any later unbind hit the check above.
    target = null;

    liHuliLoginView.setOnClickListener(null);
    liHuliLoginView = null;
    liHuliBackView.setOnClickListener(null);
    liHuliBackView = null;

    // The base binding is cleared only after both listeners are removed.
    super.unbind();
  }
}
