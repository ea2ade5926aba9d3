/*
 * Finds tv_qukan and tv_xuyao in the given root view and gives each a click listener that calls
 * the activity's doubleClickFilter. Both views are kept so unbind can detach the listeners, then
 * clear the target and the parent binding.
 */
package com.renvenia.yitiku.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class MingShiDaiXueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MingShiDaiXueActivity target;

  private View tvQukanView;

  private View tvXuyaoView;

  public MingShiDaiXueActivity_ViewBinding(MingShiDaiXueActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MingShiDaiXueActivity_ViewBinding(MingShiDaiXueActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, citing the method description, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_qukan, "method 'doubleClickFilter'");
    tvQukanView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until it re-enables
    // itself, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuyao, "method 'doubleClickFilter'");
    tvXuyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop calling into the cleared target.
    tvQukanView.setOnClickListener(null);
    tvQukanView = null;
    tvXuyaoView.setOnClickListener(null);
    tvXuyaoView = null;

    super.unbind();
  }
}
