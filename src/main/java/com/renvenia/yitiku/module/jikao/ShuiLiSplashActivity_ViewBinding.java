/*
 * Binds the splash screen's MaxRecycleview field to its view on top of the base activity bindings,
 * and clears that field again on unbind.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class ShuiLiSplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShuiLiSplashActivity target;

  public ShuiLiSplashActivity_ViewBinding(ShuiLiSplashActivity target) {
    // The one-argument form searches the activity's whole window, through its decor view, for the
    // bound id.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiLiSplashActivity_ViewBinding(ShuiLiSplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_shuili_splash = Utils.findRequiredViewAsType(source, R.id.rc_shuili_splash, "field 'rc_shuili_splash'", MaxRecycleview.class);
  }

  @Override
  public void unbind() {
    ShuiLiSplashActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_shuili_splash = null;

    super.unbind();
  }
}
