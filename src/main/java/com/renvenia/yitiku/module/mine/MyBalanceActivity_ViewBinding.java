/*
 * Binds a MyBalanceActivity's views. The constructor finds the web view and the two balance text
 * views in the source view and stores them in the activity's fields. It then wires three clickable
 * views so that each click is forwarded to the activity's doubleClickFilter. Those three views are
 * also kept here so that unbind can clear their listeners. unbind may run only once, after the
 * constructor.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyBalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyBalanceActivity target;

  /**
   * Holds the rl_income view only so unbind can remove its listener; the next two fields do the
   * same for rl_withdrawal and rtv_tixian.
   */
  private View view2131232287;

  private View view2131232497;

  private View view2131232518;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.tv_balance_1 = Utils.findRequiredViewAsType(source, R.id.tv_balance_1, "field 'tv_balance_1'", TextView.class);
    target.tv_balance_2 = Utils.findRequiredViewAsType(source, R.id.tv_balance_2, "field 'tv_balance_2'", TextView.class);
    View view;
    // The description string is used only in the error findRequiredView throws when the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.rtv_tixian, "method 'doubleClickFilter'");
    view2131232518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'doubleClickFilter'");
    view2131232287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal, "method 'doubleClickFilter'");
    view2131232497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
    target.tv_balance_1 = null;
    target.tv_balance_2 = null;

    view2131232518.setOnClickListener(null);
    view2131232518 = null;
    view2131232287.setOnClickListener(null);
    view2131232287 = null;
    view2131232497.setOnClickListener(null);
    view2131232497 = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
