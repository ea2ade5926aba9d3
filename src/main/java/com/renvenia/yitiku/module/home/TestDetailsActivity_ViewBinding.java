/*
 * Binds the detail screen's ten views by id and gives each of the two mode buttons a debouncing
 * click listener that forwards to doubleClickFilter. The two button views are also kept in fields
 * so unbind can detach their listeners. unbind clears every bound field, removes both listeners
 * and then releases the base bindings. It may run only once per binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestDetailsActivity target;

  /**
   * Holds the rtv_lxms view so its listener can be removed in unbind.
   */
  private View rtvDcView;

  /**
   * Holds the rtv_ksms view so its listener can be removed in unbind.
   */
  private View rtvChooseView;

  public TestDetailsActivity_ViewBinding(TestDetailsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TestDetailsActivity_ViewBinding(final TestDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rtv_kslx = Utils.findRequiredViewAsType(source, R.id.rtv_kslx, "field 'rtv_kslx'", RTextView.class);
    target.rtv_sjzy = Utils.findRequiredViewAsType(source, R.id.rtv_sjzy, "field 'rtv_sjzy'", RTextView.class);
    target.rtv_sskm = Utils.findRequiredViewAsType(source, R.id.rtv_sskm, "field 'rtv_sskm'", RTextView.class);
    target.rtv_ksnf = Utils.findRequiredViewAsType(source, R.id.rtv_ksnf, "field 'rtv_ksnf'", RTextView.class);
    target.rtv_sjzf = Utils.findRequiredViewAsType(source, R.id.rtv_sjzf, "field 'rtv_sjzf'", RTextView.class);
    target.rtv_zdsj = Utils.findRequiredViewAsType(source, R.id.rtv_zdsj, "field 'rtv_zdsj'", RTextView.class);
    target.tv_test_count = Utils.findRequiredViewAsType(source, R.id.tv_test_count, "field 'tv_test_count'", TextView.class);
    // If the view is missing, the description string names both the field and the method in the
    // exception that findRequiredView raises.
    view = Utils.findRequiredView(source, R.id.rtv_lxms, "field 'rtv_lxms' and method 'doubleClickFilter'");
    target.rtv_lxms = Utils.castView(view, R.id.rtv_lxms, "field 'rtv_lxms'", RTextView.class);
    rtvDcView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a rapid double
    // tap forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ksms, "field 'rtv_ksms' and method 'doubleClickFilter'");
    target.rtv_ksms = Utils.castView(view, R.id.rtv_ksms, "field 'rtv_ksms'", RTextView.class);
    rtvChooseView = view;
    // Same wiring as the practice button; both forward to the same method, and doClick tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestDetailsActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rtv_kslx = null;
    target.rtv_sjzy = null;
    target.rtv_sskm = null;
    target.rtv_ksnf = null;
    target.rtv_sjzf = null;
    target.rtv_zdsj = null;
    target.tv_test_count = null;
    target.rtv_lxms = null;
    target.rtv_ksms = null;

    // Listeners are detached so the button views stop referencing the activity after unbinding.
    rtvDcView.setOnClickListener(null);
    rtvDcView = null;
    rtvChooseView.setOnClickListener(null);
    rtvChooseView = null;

    super.unbind();
  }
}
