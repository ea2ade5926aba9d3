/*
 * Binds a VipActivity's fields to views found by id under a source view and routes clicks on two
 * of them to the activity's doubleClickFilter. The constructor fills every field after the base
 * binding has done its own work. unbind later drops these references and listeners, then releases
 * the base binding, and it may run only once per binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipActivity target;

  /**
   * Kept so unbind can detach the listener from the view bound to rtv_vip.
   */
  private View rtvVipClickView;

  private View tvKtClickView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a field is never left null.
    target.rc_vip = Utils.findRequiredViewAsType(source, R.id.rc_circle, "field 'rc_vip'", MaxRecycleview.class);
    target.rc_vip_tq = Utils.findRequiredViewAsType(source, R.id.rc_circle1, "field 'rc_vip_tq'", MaxRecycleview.class);
    target.iv_vip_head = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'iv_vip_head'", ImageView.class);
    target.rtv_vip_time = Utils.findRequiredViewAsType(source, R.id.rtv_ksms, "field 'rtv_vip_time'", RTextView.class);
    target.tv_vip_count = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_vip_count'", TextView.class);
    target.rtv_vip_tk = Utils.findRequiredViewAsType(source, R.id.rtv_ksnf, "field 'rtv_vip_tk'", TextView.class);
    // Found once and then cast, because the same view both fills rtv_vip and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_kr_desc, "field 'rtv_vip'", RTextView.class);
    rtvVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_double_subtitles, "field 'tv_kt' and method 'doubleClickFilter'");
    target.tv_kt = Utils.castView(view, R.id.tv_double_subtitles, "field 'tv_kt'", TextView.class);
    tvKtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_vip_name = Utils.findRequiredViewAsType(source, R.id.rtv_kslx, "field 'rtv_vip_name'", RTextView.class);
    // This id comes from the common base module's R class, not the app's.
    target.cb_box = Utils.findRequiredViewAsType(source, com.common.base.R.id.cancel_action, "field 'cb_box'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_vip = null;
    target.rc_vip_tq = null;
    target.iv_vip_head = null;
    target.rtv_vip_time = null;
    target.tv_vip_count = null;
    target.rtv_vip_tk = null;
    target.rtv_vip = null;
    target.tv_kt = null;
    target.rtv_vip_name = null;
    target.cb_box = null;

    rtvVipClickView.setOnClickListener(null);
    rtvVipClickView = null;
    tvKtClickView.setOnClickListener(null);
    tvKtClickView = null;

    super.unbind();
  }
}
