/*
 * Binds SettingActivity's views from a root view and routes clicks on six rows to the activity's
 * doubleClickFilter, then undoes all of it in unbind. The constructor looks up each view by id and
 * fails if one is missing. It assigns four of them to fields on the activity, and keeps the six
 * clicked views in private fields so unbind can detach their listeners. unbind works only once: a
 * second call throws. The base binding runs first on bind and last on unbind.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * In order, these hold rl_xieyi, rl_yinsi, rl_my_info, rtv_logout, rl_version and
   * rl_account_cancel, kept only so unbind can clear their listeners.
   */
  private View rlHbView;

  private View rlImgView;

  private View rcVipTqView;

  private View rtvStView;

  private View rlDjsView;

  private View rlJiqiaoView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rtv_version = Utils.findRequiredViewAsType(source, R.id.rtv_version, "field 'rtv_version'", RTextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", RTextView.class);
    // The view is looked up once, then both cast into the activity field and given the listener,
    // so the field and the click target are the same object.
    View view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xiexi' and method 'doubleClickFilter'");
    target.rl_xiexi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xiexi'", RelativeLayout.class);
    rlHbView = view;
    // Each debouncing listener forwards to doubleClickFilter, so the activity decides per view id
    // what a click does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rl_yinsi' and method 'doubleClickFilter'");
    target.rl_yinsi = Utils.castView(view, R.id.rl_yinsi, "field 'rl_yinsi'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These four rows only get a click handler and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_my_info, "method 'doubleClickFilter'");
    rcVipTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_logout, "method 'doubleClickFilter'");
    rtvStView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'doubleClickFilter'");
    rlDjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancel, "method 'doubleClickFilter'");
    rlJiqiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled just below, so a repeated unbind lands here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_version = null;
    target.rtv_phone = null;
    target.rl_xiexi = null;
    target.rl_yinsi = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // reference itself is cleared.
    rlHbView.setOnClickListener(null);
    rlHbView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rcVipTqView.setOnClickListener(null);
    rcVipTqView = null;
    rtvStView.setOnClickListener(null);
    rtvStView = null;
    rlDjsView.setOnClickListener(null);
    rlDjsView = null;
    rlJiqiaoView.setOnClickListener(null);
    rlJiqiaoView = null;

    super.unbind();
  }
}
