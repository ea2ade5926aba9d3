/*
 * Connects MyAddressActivity's annotated members to its layout: it finds the address RecyclerView
 * and routes taps on text2 to doubleClickFilter, and unbind undoes both.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAddressActivity target;

  /**
   * Holds the text2 view so that unbind can remove its click listener.
   */
  private View view2131232058;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_address = Utils.findRequiredViewAsType(source, R.id.pe_rl_header, "field 'rc_address'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text2, "method 'doubleClickFilter'");
    view2131232058 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat taps that arrive before the previous
    // tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind call fails fast. target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_address = null;

    view2131232058.setOnClickListener(null);
    view2131232058 = null;

    super.unbind();
  }
}
