/*
 * Connects SplashLogin to its views under a root view: it fills the cb_box and tv_yijian_loign
 * fields and gives five views a DebouncingOnClickListener that forwards each click to
 * doubleClickFilter. Each clicked view is kept in a field so that unbind can remove its listener
 * later. unbind may run once; a second call throws IllegalStateException.
 */
package com.renvenia.yitiku.module.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class SplashLogin_ViewBinding extends BaseActivity_ViewBinding {
  private SplashLogin target;

  private View view7f080672;

  private View view7f080276;

  private View view7f0806da;

  private View view7f08024b;

  private View view7f080532;

  public SplashLogin_ViewBinding(SplashLogin target) {
    // Uses the window's decor view as the root, so every looked-up id must be in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SplashLogin_ViewBinding(SplashLogin target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if cb_agree is missing or not a CheckBox; the string names the
    // field in that error.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_box'", CheckBox.class);
    // rtv_yijian_login is both a field and a click target, so it is found once and then cast to
    // RTextView.
    view = Utils.findRequiredView(source, R.id.rtv_yijian_login, "field 'tv_yijian_loign' and method 'doubleClickFilter'");
    target.tv_yijian_loign = Utils.castView(view, R.id.rtv_yijian_login, "field 'tv_yijian_loign'", RTextView.class);
    view7f080672 = view;
    // Repeat clicks are filtered before the call reaches doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_other_login, "method 'doubleClickFilter'");
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wx_login, "method 'doubleClickFilter'");
    view7f0806da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'doubleClickFilter'");
    view7f08024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'doubleClickFilter'");
    view7f080532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashLogin target = this.target;
    // Nulling target first is what makes a second unbind fail with the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbind.
    target.cb_box = null;
    target.tv_yijian_loign = null;

    // Each stored view loses its listener before its reference is dropped.
    view7f080672.setOnClickListener(null);
    view7f080672 = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f0806da.setOnClickListener(null);
    view7f0806da = null;
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f080532.setOnClickListener(null);
    view7f080532 = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
