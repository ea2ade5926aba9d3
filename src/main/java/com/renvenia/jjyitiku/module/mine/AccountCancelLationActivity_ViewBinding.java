/*
 * Binds AccountCancelLationActivity's check box and account text view, and routes clicks on the
 * rtv_sjzf view through a DebouncingOnClickListener to doubleClickFilter. unbind removes that
 * listener, clears the fields and throws if it is called twice.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class AccountCancelLationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCancelLationActivity target;

  private View rtvSjzfView;

  public AccountCancelLationActivity_ViewBinding(AccountCancelLationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelLationActivity_ViewBinding(final AccountCancelLationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // cancel_action is taken from com.common.base.R, matching the import in the activity; the
    // other ids come from com.renvenia.yitiku.R.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    target.tv_account = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tao_can_money, "field 'tv_account'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_sjzf, "method 'doubleClickFilter'");
    rtvSjzfView = view;
    // The debouncing listener lets one tap through at a time, so the confirmation dialog is not
    // stacked by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelLationActivity target = this.target;
    // this.target is set to null right after this check, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_account = null;

    rtvSjzfView.setOnClickListener(null);
    rtvSjzfView = null;

    super.unbind();
  }
}
