/*
 * ButterKnife binding for TestDetailsActivity that looks up its ten views by id and wires the two
 * mode buttons to doubleClickFilter. Plain views are only assigned; the two clickable views are
 * also kept in fields so unbind can detach their listeners. Unbind nulls every field and then
 * calls the base binding's unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewRtvDc;

  private View viewRtvChoose;

  public TestDetailsActivity_ViewBinding(TestDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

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
    // The button view is looked up once and then both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rtv_dc, "field 'rtv_lxms' and method 'doubleClickFilter'");
    target.rtv_lxms = Utils.castView(view, R.id.rtv_dc, "field 'rtv_lxms'", RTextView.class);
    viewRtvDc = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in too quickly, before the
    // activity's own filter runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_choose, "field 'rtv_ksms' and method 'doubleClickFilter'");
    target.rtv_ksms = Utils.castView(view, R.id.rtv_choose, "field 'rtv_ksms'", RTextView.class);
    viewRtvChoose = view;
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
    // Calling unbind twice throws rather than clearing fields again.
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

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewRtvDc.setOnClickListener(null);
    viewRtvDc = null;
    viewRtvChoose.setOnClickListener(null);
    viewRtvChoose = null;

    super.unbind();
  }
}
