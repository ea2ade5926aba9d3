/*
 * Connects LoginActivity's annotated fields to views looked up by id and sets debounced click
 * listeners on five views, each forwarding to doubleClickFilter. The constructor fills the fields
 * and listeners; unbind clears them and can run only once per binding.
 */
package com.renvenia.yitiku.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.common.base.widget.CustomEditText;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is kept until unbind, and null afterwards marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * These click views are kept so unbind can remove their listeners. tvAccountClick holds
   * rtv_login, tvServerClick holds tv_user_agreement and tvSkipClick holds tv_privacy_policy.
   */
  private View ivCodeClick;
  private View tvCodeClick;
  private View tvAccountClick;
  private View tvServerClick;
  private View tvSkipClick;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // layout or the view has another type.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_box'", CheckBox.class);
    // img_code is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.img_code, "field 'iv_code' and method 'doubleClickFilter'");
    target.iv_code = Utils.castView(view, R.id.img_code, "field 'iv_code'", ImageView.class);
    ivCodeClick = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so quick repeat
    // taps reach doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // tv_get_code is likewise bound once as tv_code and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_code' and method 'doubleClickFilter'");
    target.tv_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_code'", TextView.class);
    tvCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.ct_phone = Utils.findRequiredViewAsType(source, R.id.ct_phone, "field 'ct_phone'", CustomEditText.class);
    target.ct_tuxing_code = Utils.findRequiredViewAsType(source, R.id.ct_tuxing_code, "field 'ct_tuxing_code'", CustomEditText.class);
    target.ct_code = Utils.findRequiredViewAsType(source, R.id.ct_code, "field 'ct_code'", CustomEditText.class);
    // rtv_login, tv_user_agreement and tv_privacy_policy get listeners only, with no fields.
    view = Utils.findRequiredView(source, R.id.rtv_login, "method 'doubleClickFilter'");
    tvAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'doubleClickFilter'");
    tvServerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'doubleClickFilter'");
    tvSkipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.iv_code = null;
    target.tv_code = null;
    target.ct_phone = null;
    target.ct_tuxing_code = null;
    target.ct_code = null;

    // Each listener captures target, so removing them drops the views' references back to the
    // activity.
    ivCodeClick.setOnClickListener(null);
    ivCodeClick = null;
    tvCodeClick.setOnClickListener(null);
    tvCodeClick = null;
    tvAccountClick.setOnClickListener(null);
    tvAccountClick = null;
    tvServerClick.setOnClickListener(null);
    tvServerClick = null;
    tvSkipClick.setOnClickListener(null);
    tvSkipClick = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
