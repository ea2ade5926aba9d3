/*
 * Binds the enter image of HuliSplashActivity to a debouncing click listener that forwards to the
 * activity's doubleClickFilter. The view reference is kept only so unbind can remove the listener.
 * Construction throws if the image id is not in the layout, and unbind throws when called a second
 * time.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class HuliSplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuliSplashActivity target;

  private View imgEnterView;

  public HuliSplashActivity_ViewBinding(HuliSplashActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HuliSplashActivity_ViewBinding(final HuliSplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_enter, "method 'doubleClickFilter'");
    imgEnterView = view;
    // Quick repeated taps on the image produce one forwarded call, so the next screen is not
    // started twice.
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
    target = null;

    imgEnterView.setOnClickListener(null);
    // Dropping the reference releases the view along with the listener that captured the activity.
    imgEnterView = null;

    super.unbind();
  }
}
