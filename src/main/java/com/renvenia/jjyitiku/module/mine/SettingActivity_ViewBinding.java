/*
 * Binds SettingActivity's views and click handling. The constructor looks up two text views and
 * six clickable rows in the source view and writes four of them into the activity's fields. It
 * attaches a debouncing listener to all six rows, and each listener forwards the click to the
 * activity's doubleClickFilter. The six clicked views are also kept here so that unbind can detach
 * their listeners. unbind may run only once: it clears the activity's fields, the listeners and
 * these references, then lets BaseActivity_ViewBinding release its own bindings.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  private View rlHbClickView;
  private View rlImgClickView;
  private View rcVipTqClickView;
  private View rtvStClickView;
  private View rlDjsClickView;
  private View rlJiqiaoClickView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * inflated content.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding runs first, so whatever BaseActivity_ViewBinding binds is in place before
    // these lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the given description, if the
    // id is absent or the view is not an RTextView.
    target.rtv_version = Utils.findRequiredViewAsType(source, R.id.rtv_kr_daka, "field 'rtv_version'", RTextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", RTextView.class);
    View view;
    // One lookup serves both the field cast and the listener, since the same view is stored and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.rl_hb, "field 'rl_xiexi' and method 'doubleClickFilter'");
    target.rl_xiexi = Utils.castView(view, R.id.rl_hb, "field 'rl_xiexi'", RelativeLayout.class);
    rlHbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_yinsi' and method 'doubleClickFilter'");
    target.rl_yinsi = Utils.castView(view, R.id.rl_img, "field 'rl_yinsi'", RelativeLayout.class);
    rlImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // From here on the rows only get a listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.rc_vip_tq, "method 'doubleClickFilter'");
    rcVipTqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_st, "method 'doubleClickFilter'");
    rtvStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_djs, "method 'doubleClickFilter'");
    rlDjsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jiqiao, "method 'doubleClickFilter'");
    rlJiqiaoClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_version = null;
    target.rtv_phone = null;
    target.rl_xiexi = null;
    target.rl_yinsi = null;

    // Listeners are removed so these views stop referencing the activity through the anonymous
    // listeners.
    rlHbClickView.setOnClickListener(null);
    rlHbClickView = null;
    rlImgClickView.setOnClickListener(null);
    rlImgClickView = null;
    rcVipTqClickView.setOnClickListener(null);
    rcVipTqClickView = null;
    rtvStClickView.setOnClickListener(null);
    rtvStClickView = null;
    rlDjsClickView.setOnClickListener(null);
    rlDjsClickView = null;
    rlJiqiaoClickView.setOnClickListener(null);
    rlJiqiaoClickView = null;

    super.unbind();
  }
}
