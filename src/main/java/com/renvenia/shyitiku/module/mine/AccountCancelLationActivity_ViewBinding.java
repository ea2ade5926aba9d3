/*
 * Binds AccountCancelLationActivity's checkbox, phone text view and single action button to the
 * layout, and releases them in unbind. The R imported here is com.common.base.R, so cancel_action
 * resolves from that package while the other ids are written out in full as com.renvenia.yitiku.R.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AccountCancelLationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCancelLationActivity target;

  private View rtvSjzfView;

  @UiThread
  public AccountCancelLationActivity_ViewBinding(AccountCancelLationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancelLationActivity_ViewBinding(final AccountCancelLationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has a different type.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    target.tv_account = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tao_can_money, "field 'tv_account'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_sjzf, "method 'doubleClickFilter'");
    rtvSjzfView = view;
    // The debouncing listener forwards each click to the activity's doubleClickFilter.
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
    // Calling unbind twice throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_account = null;

    rtvSjzfView.setOnClickListener(null);
    rtvSjzfView = null;

    super.unbind();
  }
}
