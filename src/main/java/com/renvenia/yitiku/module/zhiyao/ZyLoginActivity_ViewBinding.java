/*
 * Binds the views of a ZyLoginActivity layout to its fields and routes clicks on five views to the
 * activity's doubleClickFilter method, then undoes this in unbind. Four views become typed fields
 * on the activity. The five clickable views serve only as listener hosts and are kept here, so
 * unbind can detach them. The base binding is set up first and released last, and unbind may run
 * only once.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ZyLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ZyLoginActivity target;

  /**
   * These five views have no matching activity field, so this binding is the only place that still
   * holds them for listener removal.
   */
  private View rtvLogo2ClickedView;

  private View rtvReturnClickedView;

  private View imgBackClickedView;

  private View rtvLogo1ClickedView;

  private View rtvChongzhiClickedView;

  public ZyLoginActivity_ViewBinding(ZyLoginActivity target) {
    // By default, ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZyLoginActivity_ViewBinding(final ZyLoginActivity target, View source) {
    // Base-class fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.li_layout_1 = Utils.findRequiredViewAsType(source, R.id.li_layout_1, "field 'li_layout_1'", LinearLayout.class);
    target.li_layout_2 = Utils.findRequiredViewAsType(source, R.id.li_layout_2, "field 'li_layout_2'", LinearLayout.class);
    target.li_login = Utils.findRequiredViewAsType(source, R.id.li_login, "field 'li_login'", LinearLayout.class);
    target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
    // Looked up only to host a listener, so the view is not cast to any type.
    view = Utils.findRequiredView(source, R.id.rtv_logo_2, "method 'doubleClickFilter'");
    rtvLogo2ClickedView = view;
    // The debouncing listener drops rapid repeat taps, so the activity sees one doubleClickFilter
    // call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_return, "method 'doubleClickFilter'");
    rtvReturnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'doubleClickFilter'");
    imgBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_logo_1, "method 'doubleClickFilter'");
    rtvLogo1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_chongzhi, "method 'doubleClickFilter'");
    rtvChongzhiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZyLoginActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_layout_1 = null;
    target.li_layout_2 = null;
    target.li_login = null;
    target.tv_login_title = null;

    // Each click listener is removed before the saved view reference is dropped.
    rtvLogo2ClickedView.setOnClickListener(null);
    rtvLogo2ClickedView = null;
    rtvReturnClickedView.setOnClickListener(null);
    rtvReturnClickedView = null;
    imgBackClickedView.setOnClickListener(null);
    imgBackClickedView = null;
    rtvLogo1ClickedView.setOnClickListener(null);
    rtvLogo1ClickedView = null;
    rtvChongzhiClickedView.setOnClickListener(null);
    rtvChongzhiClickedView = null;

    // The base binding is released last, in reverse order of construction.
    super.unbind();
  }
}
