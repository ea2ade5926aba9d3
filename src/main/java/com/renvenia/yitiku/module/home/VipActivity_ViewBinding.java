/*
 * ButterKnife binding for VipActivity. The constructor looks up and assigns each of the twenty
 * bound fields from the source view. For the seven clickable ids it attaches a
 * DebouncingOnClickListener that forwards to target.doubleClickFilter. unbind reverses this by
 * nulling every bound field, detaching each listener and dropping its view reference; a second
 * call throws. The one-argument constructor binds against the window's decor view.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private VipActivity target;

  /**
   * Views holding click listeners are kept here so unbind can detach them, including three that
   * have no field on the activity.
   */
  private View rtvVipView;

  private View tvKtView;

  private View rlLeftTitleView;

  private View rlRightTitleView;

  private View tvXieyiView;

  private View tvYinsiView;

  private View imgVipReturnView;

  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    // The base binding runs first, before this class assigns its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has another type.
    target.rc_vip = Utils.findRequiredViewAsType(source, R.id.rc_vip, "field 'rc_vip'", MaxRecycleview.class);
    target.iv_vip_head = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'iv_vip_head'", ImageView.class);
    target.rtv_vip_time = Utils.findRequiredViewAsType(source, R.id.rtv_vip_time, "field 'rtv_vip_time'", RTextView.class);
    target.tv_vip_count = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'tv_vip_count'", TextView.class);
    target.rtv_vip_tk = Utils.findRequiredViewAsType(source, R.id.rtv_vip_tk, "field 'rtv_vip_tk'", TextView.class);
    // Views that are both fields and click targets are found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.rtv_vip, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_vip, "field 'rtv_vip'", RTextView.class);
    rtvVipView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, then calls
    // doClick, which forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kt, "field 'tv_kt' and method 'doubleClickFilter'");
    target.tv_kt = Utils.castView(view, R.id.tv_kt, "field 'tv_kt'", TextView.class);
    tvKtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_vip_name = Utils.findRequiredViewAsType(source, R.id.rtv_vip_name, "field 'rtv_vip_name'", RTextView.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.li_bj_left = Utils.findRequiredViewAsType(source, R.id.li_bj_left, "field 'li_bj_left'", LinearLayout.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    target.li_bj_right = Utils.findRequiredViewAsType(source, R.id.li_bj_right, "field 'li_bj_right'", LinearLayout.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.img_desc = Utils.findRequiredViewAsType(source, R.id.img_desc, "field 'img_desc'", ImageView.class);
    target.tv_plus_desc = Utils.findRequiredViewAsType(source, R.id.tv_plus_desc, "field 'tv_plus_desc'", TextView.class);
    target.img_vip_bj = Utils.findRequiredViewAsType(source, R.id.img_vip_bj, "field 'img_vip_bj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left_title, "field 'rl_left_title' and method 'doubleClickFilter'");
    target.rl_left_title = Utils.castView(view, R.id.rl_left_title, "field 'rl_left_title'", RelativeLayout.class);
    rlLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rl_right_title' and method 'doubleClickFilter'");
    target.rl_right_title = Utils.castView(view, R.id.rl_right_title, "field 'rl_right_title'", RelativeLayout.class);
    rlRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // Click-only views: they get a listener but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'doubleClickFilter'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'doubleClickFilter'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vip_return, "method 'doubleClickFilter'");
    imgVipReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Guards against a second unbind by checking the cleared marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any field is nulled.
    this.target = null;

    target.rc_vip = null;
    target.iv_vip_head = null;
    target.rtv_vip_time = null;
    target.tv_vip_count = null;
    target.rtv_vip_tk = null;
    target.rtv_vip = null;
    target.tv_kt = null;
    target.rtv_vip_name = null;
    target.cb_box = null;
    target.li_bj_left = null;
    target.tv_left_title = null;
    target.li_bj_right = null;
    target.tv_right_title = null;
    target.img_desc = null;
    target.tv_plus_desc = null;
    target.img_vip_bj = null;
    target.rl_left_title = null;
    target.rl_right_title = null;
    target.img_left = null;
    target.img_right = null;

    // Each listener is removed before its view reference is dropped.
    rtvVipView.setOnClickListener(null);
    rtvVipView = null;
    tvKtView.setOnClickListener(null);
    tvKtView = null;
    rlLeftTitleView.setOnClickListener(null);
    rlLeftTitleView = null;
    rlRightTitleView.setOnClickListener(null);
    rlRightTitleView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    imgVipReturnView.setOnClickListener(null);
    imgVipReturnView = null;

    // The base class cleans up last, after this class's own fields.
    super.unbind();
  }
}
