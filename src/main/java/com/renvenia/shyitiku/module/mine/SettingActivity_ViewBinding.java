/*
 * Binds SettingActivity's views and click handlers to the layout found under a root view. The
 * constructor stores two RTextViews and two RelativeLayouts into the activity's fields. It also
 * attaches a debouncing click listener to six views, and each of those listeners forwards to the
 * activity's doubleClickFilter. The six clicked views are also kept in this object's own fields so
 * unbind can detach their listeners later. unbind runs at most once after construction: it clears
 * the activity fields, removes the listeners, then lets BaseActivity_ViewBinding release its
 * share.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * 设置页面
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from the constructor until unbind; null marks the binding as already released.
     */
    private SettingActivity target;

    /**
     * Every view that got a listener is kept here so unbind can remove it; the views for
     * rc_vip_tq, rtv_st, rl_djs and rl_jiqiao are held only here, with no field on the activity.
     */
    private View rlHbView;
    private View rlImgView;
    private View rcVipTqView;
    private View rtvStView;
    private View rlDjsView;
    private View rlJiqiaoView;

    /**
     * Uses the window's decor view as the lookup root, so any id in the activity's content can be
     * found; the layout must already be set or the required lookups throw.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base binding runs first, so its views are bound before this class's.
        super(target, source);

        this.target = target;

        target.rtv_version = Utils.findRequiredViewAsType(source, R.id.rtv_kr_daka, "field 'rtv_version'",RTextView.class);
        target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'",RTextView.class);

        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method that needed it; castView then throws if the view is not a RelativeLayout.
        View view2 = Utils.findRequiredView(source, R.id.rl_hb, "field 'rl_xiexi' and method 'doubleClickFilter'");
        target.rl_xiexi = Utils.castView(view2, R.id.rl_hb, "field 'rl_xiexi'", RelativeLayout.class);
        this.rlHbView= view2;
        // The debouncing listener drops a click that arrives before it re-enables itself on the
        // next main-thread pass, so a fast double tap reaches doubleClickFilter once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view3 = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_yinsi' and method 'doubleClickFilter'");
        target.rl_yinsi = Utils.castView(view3, R.id.rl_img, "field 'rl_yinsi'", RelativeLayout.class);
        this.rlImgView= view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        // Bound only for its click; no activity field receives this view.
        View view4 = Utils.findRequiredView(source, R.id.rc_vip_tq, "method 'doubleClickFilter'");
        this.rcVipTqView= view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view5 = Utils.findRequiredView(source, R.id.rtv_st, "method 'doubleClickFilter'");
        this.rtvStView= view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view6 = Utils.findRequiredView(source, R.id.rl_djs, "method 'doubleClickFilter'");
        this.rlDjsView= view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view7 = Utils.findRequiredView(source, R.id.rl_jiqiao, "method 'doubleClickFilter'");
        this.rlJiqiaoView= view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the views below after they
        // were nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else so any later call fails the guard above.
        this.target = null;

        target.rtv_version = null;
        target.rtv_phone = null;
        target.rl_xiexi = null;
        target.rl_yinsi = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep holding.
        this.rlHbView.setOnClickListener(null);
        this.rlHbView = null;

        this.rlImgView.setOnClickListener(null);
        this.rlImgView = null;

        this.rcVipTqView.setOnClickListener(null);
        this.rcVipTqView= null;

        this.rtvStView.setOnClickListener(null);
        this.rtvStView = null;

        this.rlDjsView.setOnClickListener(null);
        this.rlDjsView= null;

        this.rlJiqiaoView.setOnClickListener(null);
        this.rlJiqiaoView = null;

        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
