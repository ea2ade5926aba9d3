/*
 * Connects CourseDeailsActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id, assigns fifteen view fields and gives six views debouncing click
 * listeners that all forward to doubleClickFilter. Four of those six are also fields, and two are
 * click-only. unbind clears every field and listener, then defers to the base binding.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. Set to null on unbind, which also guards against unbinding twice.
     */
    private CourseDeailsActivity target;

    /**
     * Each of these views is kept only so unbind can detach its listener, including those that
     * have no field in the activity.
     */
    private View rlTicketClickView;

    private View rtvStudyClickView;

    private View rtvStClickView;

    private View rtvGwClickView;

    private View labelClickView;

    private View liDownClickView;

    public CourseDeailsActivity_ViewBinding(CourseDeailsActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity window resolve.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDeailsActivity_ViewBinding(final CourseDeailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted string is used only in that error message.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.tv_wydy, "field 'webView'", WebView.class);
        target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_pdf_size, "field 'tv_tittle'", TextView.class);
        target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_success, "field 'tv_course_count'", TextView.class);
        // One lookup feeds both the rl_ticket field and the click listener, so both refer to the
        // same view.
        view = Utils.findRequiredView(source, R.id.rl_closes, "field 'rl_ticket' and method 'doubleClickFilter'");
        target.rl_ticket = Utils.castView(view, R.id.rl_closes, "field 'rl_ticket'", RelativeLayout.class);
        rlTicketClickView = view;
        // Debouncing drops quick repeat taps. Every bound click goes to the same
        // doubleClickFilter, which tells the views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // These ticket, flash-sale, description and countdown views are plain fields with no click
        // handling.
        target.ticket_tv_money = Utils.findRequiredViewAsType(source, R.id.splash_half_size_layout, "field 'ticket_tv_money'", TextView.class);
        target.ticket_tv_time = Utils.findRequiredViewAsType(source, com.common.base.R.id.split_action_bar, "field 'ticket_tv_time'", TextView.class);
        target.rl_ms = Utils.findRequiredViewAsType(source, R.id.right_delete, "field 'rl_ms'", RelativeLayout.class);
        target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ll_projection_screen, "field 'ms_tv_money'", TextView.class);
        target.ms_rtv_count = Utils.findRequiredViewAsType(source, R.id.ll_progress_and_fullscreen, "field 'ms_rtv_count'", RTextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
        // count_down_view must be a CountdownView, or the lookup throws.
        target.count_down_view = Utils.findRequiredViewAsType(source, com.common.base.R.id.container, "field 'count_down_view'", CountdownView.class);
        // rtv_study, rtv_st and rtv_gw follow the same field-plus-click pattern as rl_ticket.
        view = Utils.findRequiredView(source, R.id.rtv_jilu, "field 'rtv_study' and method 'doubleClickFilter'");
        target.rtv_study = Utils.castView(view, R.id.rtv_jilu, "field 'rtv_study'", RTextView.class);
        rtvStudyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jhm, "field 'rtv_st' and method 'doubleClickFilter'");
        target.rtv_st = Utils.castView(view, R.id.rtv_jhm, "field 'rtv_st'", RTextView.class);
        rtvStClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yaoqing, "field 'rtv_gw' and method 'doubleClickFilter'");
        target.rtv_gw = Utils.castView(view, R.id.rl_yaoqing, "field 'rtv_gw'", RTextView.class);
        rtvGwClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // label and li_down are click-only: the activity has no field for them, so only the
        // listener holder keeps a reference.
        view = Utils.findRequiredView(source, R.id.label, "method 'doubleClickFilter'");
        labelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_down, "method 'doubleClickFilter'");
        liDownClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDeailsActivity target = this.target;
        // A repeated unbind throws instead of failing later on the fields it already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so any later call hits the guard above.
        this.target = null;

        // All fifteen fields assigned in the constructor are set to null, so code that runs after
        // teardown must expect null views.
        target.iv_img = null;
        target.webView = null;
        target.tv_tittle = null;
        target.tv_course_count = null;
        target.rl_ticket = null;
        target.ticket_tv_money = null;
        target.ticket_tv_time = null;
        target.rl_ms = null;
        target.ms_tv_money = null;
        target.ms_rtv_count = null;
        target.tv_desc = null;
        target.count_down_view = null;
        target.rtv_study = null;
        target.rtv_st = null;
        target.rtv_gw = null;

        // Every one of the six click views gets a null listener, so the anonymous listeners stop
        // referring to the activity.
        rlTicketClickView.setOnClickListener(null);
        rlTicketClickView = null;
        rtvStudyClickView.setOnClickListener(null);
        rtvStudyClickView = null;
        rtvStClickView.setOnClickListener(null);
        rtvStClickView = null;
        rtvGwClickView.setOnClickListener(null);
        rtvGwClickView = null;
        labelClickView.setOnClickListener(null);
        labelClickView = null;
        liDownClickView.setOnClickListener(null);
        liDownClickView = null;

        // The base binding is released last, after this class's own references.
        super.unbind();
    }
}
