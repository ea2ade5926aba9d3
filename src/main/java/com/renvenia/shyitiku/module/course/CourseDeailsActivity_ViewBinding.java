/*
 * Binds the views of CourseDeailsActivity by id and routes six clickable views to its
 * doubleClickFilter through debouncing listeners. Each lookup searches under source and fails with
 * the quoted description if the id is absent or the view has another type. Four of the clickable
 * views are also stored as activity fields, while label and li_down exist only here as listener
 * targets. The view references kept in this class serve unbind, which nulls the fifteen activity
 * fields, detaches all six listeners and then calls the base unbind; a second call throws.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which relies on null to reject a second call.
     */
    private CourseDeailsActivity target;
    /**
     * These six references are held only so unbind can detach their listeners.
     */
    private View rl_closes;
    private View rtv_jilu;
    private View rtv_jhm;
    private View rl_yaoqing;
    private View label;
    private View li_down;

    public CourseDeailsActivity_ViewBinding(CourseDeailsActivity target) {
        // The decor view is the search root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDeailsActivity_ViewBinding(CourseDeailsActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.tv_wydy, "field 'webView'", WebView.class);
        target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_pdf_size, "field 'tv_tittle'", TextView.class);
        target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_success, "field 'tv_course_count'", TextView.class);
        // Looked up once as a plain View, then cast for the rl_ticket field and given a listener;
        // the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.rl_closes, "field 'rl_ticket' and method 'doubleClickFilter'");
        target.rl_ticket = Utils.castView(view, R.id.rl_closes, "field 'rl_ticket'", RelativeLayout.class);
        rl_closes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.ticket_tv_money = Utils.findRequiredViewAsType(source, R.id.splash_half_size_layout, "field 'ticket_tv_money'", TextView.class);
        target.ticket_tv_time = Utils.findRequiredViewAsType(source, com.common.base.R.id.split_action_bar, "field 'ticket_tv_time'", TextView.class);
        target.rl_ms = Utils.findRequiredViewAsType(source, R.id.right_delete, "field 'rl_ms'", RelativeLayout.class);
        target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ll_projection_screen, "field 'ms_tv_money'", TextView.class);
        target.ms_rtv_count = Utils.findRequiredViewAsType(source, R.id.ll_progress_and_fullscreen, "field 'ms_rtv_count'", RTextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
        // The id must resolve to the library's CountdownView class, or the typed lookup fails.
        target.count_down_view = Utils.findRequiredViewAsType(source, com.common.base.R.id.container, "field 'count_down_view'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.rtv_jilu, "field 'rtv_study' and method 'doubleClickFilter'");
        target.rtv_study = Utils.castView(view, R.id.rtv_jilu, "field 'rtv_study'", RTextView.class);
        rtv_jilu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jhm, "field 'rtv_st' and method 'doubleClickFilter'");
        target.rtv_st = Utils.castView(view, R.id.rtv_jhm, "field 'rtv_st'", RTextView.class);
        rtv_jhm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yaoqing, "field 'rtv_gw' and method 'doubleClickFilter'");
        target.rtv_gw = Utils.castView(view, R.id.rl_yaoqing, "field 'rtv_gw'", RTextView.class);
        rl_yaoqing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // label and li_down get listeners but no activity field; the activity sees them only as
        // the View passed to doubleClickFilter.
        view = Utils.findRequiredView(source, R.id.label, "method 'doubleClickFilter'");
        label = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_down, "method 'doubleClickFilter'");
        li_down = view;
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
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listeners.
        rl_closes.setOnClickListener(null);
        rl_closes = null;
        rtv_jilu.setOnClickListener(null);
        rtv_jilu = null;
        rtv_jhm.setOnClickListener(null);
        rtv_jhm = null;
        rl_yaoqing.setOnClickListener(null);
        rl_yaoqing = null;
        label.setOnClickListener(null);
        label = null;
        li_down.setOnClickListener(null);
        li_down = null;

        // The base binding's own views are released last.
        super.unbind();
    }
}
