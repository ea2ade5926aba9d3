/*
 * Binds ten views of TestDetailsActivity to its fields and gives its two buttons debouncing click
 * listeners that call doubleClickFilter. The two button views are kept in fields so that unbind
 * can remove their listeners after it nulls every bound field.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestDetailsActivity target;

  /**
   * Holds the rtv_dc button so unbind can detach its listener.
   */
  private View view7f08044d;

  /**
   * Holds the rtv_choose button so unbind can detach its listener.
   */
  private View view7f080441;

  public TestDetailsActivity_ViewBinding(TestDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public TestDetailsActivity_ViewBinding(final TestDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_fifty_percent, "field 'tv_name'", TextView.class);
    target.rtv_kslx = Utils.findRequiredViewAsType(source, R.id.rtv_change_one, "field 'rtv_kslx'", RTextView.class);
    target.rtv_sjzy = Utils.findRequiredViewAsType(source, R.id.rtv_hb, "field 'rtv_sjzy'", RTextView.class);
    target.rtv_sskm = Utils.findRequiredViewAsType(source, R.id.rtv_jh, "field 'rtv_sskm'", RTextView.class);
    target.rtv_ksnf = Utils.findRequiredViewAsType(source, R.id.rtv_choose_shop, "field 'rtv_ksnf'", RTextView.class);
    target.rtv_sjzf = Utils.findRequiredViewAsType(source, R.id.rtv_gzh, "field 'rtv_sjzf'", RTextView.class);
    target.rtv_zdsj = Utils.findRequiredViewAsType(source, R.id.rtv_shipin, "field 'rtv_zdsj'", RTextView.class);
    target.tv_test_count = Utils.findRequiredViewAsType(source, R.id.tv_one_desc, "field 'tv_test_count'", TextView.class);
    // A single lookup serves both the field cast below and the click listener.
    view = Utils.findRequiredView(source, R.id.rtv_dc, "field 'rtv_lxms' and method 'doubleClickFilter'");
    target.rtv_lxms = Utils.castView(view, R.id.rtv_dc, "field 'rtv_lxms'", RTextView.class);
    view7f08044d = view;
    // Drops repeat clicks that arrive in quick succession before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_choose, "field 'rtv_ksms' and method 'doubleClickFilter'");
    target.rtv_ksms = Utils.castView(view, R.id.rtv_choose, "field 'rtv_ksms'", RTextView.class);
    view7f080441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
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

    // Removes the listeners so the buttons no longer reach the activity through them.
    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f080441.setOnClickListener(null);
    view7f080441 = null;

    super.unbind();
  }
}
