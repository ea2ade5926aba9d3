/*
 * Connects TreasurerLoginActivity's three clickable views to its doubleClickFilter method and
 * releases them again on unbind. Each view is looked up under the given root and given a
 * ButterKnife debouncing listener, which drops repeat clicks that arrive before the previous one
 * is handled.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class TreasurerLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreasurerLoginActivity target;

  private View viewImgBack;

  private View viewRtvLogo1;

  private View viewRtvChongzhi;

  public TreasurerLoginActivity_ViewBinding(TreasurerLoginActivity target) {
    // Uses the window's decor view as the root so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TreasurerLoginActivity_ViewBinding(final TreasurerLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'doubleClickFilter'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_logo_1, "method 'doubleClickFilter'");
    viewRtvLogo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_chongzhi, "method 'doubleClickFilter'");
    viewRtvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice is an error: target is cleared on the first call, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRtvLogo1.setOnClickListener(null);
    viewRtvLogo1 = null;
    viewRtvChongzhi.setOnClickListener(null);
    viewRtvChongzhi = null;

    super.unbind();
  }
}
