/*
 * Connects a MyBalanceActivity to its views: the constructor looks up a web view and two text
 * views by id and stores them in the activity's fields. It then attaches debouncing click
 * listeners to three more views, and each listener forwards to the activity's doubleClickFilter.
 * The clickable views are kept in fields so that unbind can detach their listeners. unbind may run
 * only once; afterwards the activity's view fields are null.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyBalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MyBalanceActivity target;

  private View rtvKaoqianView;

  private View ctPhoneView;

  private View ctTuxingCodeView;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // The window's decor view is the lookup root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.web_content = Utils.findRequiredViewAsType(source, R.id.tv_xiazai_course, "field 'web_content'", WebView.class);
    target.tv_balance_1 = Utils.findRequiredViewAsType(source, com.common.base.R.id.textinput_counter, "field 'tv_balance_1'", TextView.class);
    target.tv_balance_2 = Utils.findRequiredViewAsType(source, com.common.base.R.id.textinput_error, "field 'tv_balance_2'", TextView.class);
    View view;
    // A required lookup throws if the id is missing, so a layout that lacks one of these views
    // fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.rtv_kaoqian, "method 'doubleClickFilter'");
    rtvKaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View p0) {
                                target.doubleClickFilter(p0);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.ct_phone, "method 'doubleClickFilter'");
    ctPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View p0) {
                                target.doubleClickFilter(p0);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.ct_tuxing_code, "method 'doubleClickFilter'");
    ctTuxingCodeView = view;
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
    // A second call throws here instead of failing on the view fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
    target.tv_balance_1 = null;
    target.tv_balance_2 = null;

    rtvKaoqianView.setOnClickListener(null);
    rtvKaoqianView = null;
    ctPhoneView.setOnClickListener(null);
    ctPhoneView = null;
    ctTuxingCodeView.setOnClickListener(null);
    ctTuxingCodeView = null;

    // The base class releases its own bindings last, after this class has released the ones it
    // added.
    super.unbind();
  }
}
