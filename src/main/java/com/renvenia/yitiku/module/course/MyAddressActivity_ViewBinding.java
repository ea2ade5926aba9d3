/*
 * Binds MyAddressActivity's address list and routes taps on tv_address through a
 * DebouncingOnClickListener to the activity's doubleClickFilter. The tv_address view is kept in a
 * field so that unbind can remove that listener. Unbind also clears the activity field and the
 * target before the base binding unbinds.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class MyAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAddressActivity target;

  private View tvAddressView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_address, "method 'doubleClickFilter'");
    tvAddressView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_address = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // an unbound target.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;

    super.unbind();
  }
}
