/*
 * Binds the two buttons of ShuiLiLogoinActivity to debouncing click listeners that both forward to
 * the activity's doubleClickFilter. Their references are kept so unbind can detach the listeners.
 * Construction throws if either id is missing, and unbind throws if called again after the target
 * was cleared.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ShuiLiLogoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShuiLiLogoinActivity target;

  private View rtvLogo1View;
  private View rtvChongzhiView;

  public ShuiLiLogoinActivity_ViewBinding(ShuiLiLogoinActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiLiLogoinActivity_ViewBinding(final ShuiLiLogoinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is not found.
    view = Utils.findRequiredView(source, R.id.rtv_logo_1, "method 'doubleClickFilter'");
    rtvLogo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_chongzhi, "method 'doubleClickFilter'");
    rtvChongzhiView = view;
    // Because debouncing applies across views, tapping both buttons in quick succession forwards
    // only the first click.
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
    // Nulling the target makes a repeat unbind fail at the check above.
    target = null;

    rtvLogo1View.setOnClickListener(null);
    rtvLogo1View = null;
    rtvChongzhiView.setOnClickListener(null);
    rtvChongzhiView = null;

    // The base binding is released after both listeners are removed.
    super.unbind();
  }
}
