/*
 * Connects AccountCancelLationActivity to its layout. It looks up cb_box and tv_account and
 * attaches a debounced listener on rtv_cancel_account that forwards to doubleClickFilter. In
 * unbind it detaches that listener and clears the fields, and unbind may run only once.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class AccountCancelLationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCancelLationActivity target;

  private View view2131231902;

  public AccountCancelLationActivity_ViewBinding(AccountCancelLationActivity target) {
    // Searches the window decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelLationActivity_ViewBinding(final AccountCancelLationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of another type, makes these lookups throw during binding.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_box'", CheckBox.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_cancel_account, "method 'doubleClickFilter'");
    view2131231902 = view;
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
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_account = null;

    view2131231902.setOnClickListener(null);
    view2131231902 = null;

    super.unbind();
  }
}
