/*
 * Binds CourseDeailsActivity1's annotated fields and its click method to views in the activity's
 * layout. The one-argument constructor passes the window's decor view to the two-argument one,
 * which looks up each id, casts it into the matching field and, for seven ids, installs a
 * debouncing listener that forwards the clicked view to doubleClickFilter. The seven clickable
 * views are also kept here so that unbind can null the activity's fields, detach every listener
 * and then clear the base bindings. unbind is meant to run once per constructed binding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and set to null by unbind, which uses the null to detect a repeated
     * call.
     */
    private CourseDeailsActivity1 target;

    /**
     * These seven fields map to ids as follows: viewRtvEwm is rtv_pj_num, viewRtvJi rtv_st1,
     * viewRlYati rtv_gw1, viewRlPauseAd rtv_buy, viewRcType rl_hb, viewLiDown li_down and
     * viewLiBack li_back.
     */
    private View viewRtvEwm;
    private View viewRtvJi;
    private View viewRlYati;
    private View viewRlPauseAd;
    private View viewRcType;
    private View viewLiDown;
    private View viewLiBack;

    public CourseDeailsActivity1_ViewBinding(CourseDeailsActivity1 target) {
        // The window's decor view is the search root, so ids anywhere in the activity's layout
        // resolve.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Display-only fields use findRequiredViewAsType, which finds and casts in one call. Clickable
     * fields use findRequiredView and then castView, so that the same View instance can also be
     * stored for unbind.
     */
    public CourseDeailsActivity1_ViewBinding(final CourseDeailsActivity1 target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        // Reused for each clickable lookup, so it must be copied into its own field before the
        // next lookup overwrites it.
        View view;
        // The class argument must match the widget declared in the layout; a different type makes
        // the lookup throw instead of assigning.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.rc_pj = Utils.findRequiredViewAsType(source, R.id.rc_pj, "field 'rc_pj'", MaxRecycleview.class);
        target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ms_tv_money, "field 'ms_tv_money'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.good_tv_title = Utils.findRequiredViewAsType(source, R.id.good_tv_title, "field 'good_tv_title'", TextView.class);
        target.good_tv_desc = Utils.findRequiredViewAsType(source, R.id.good_tv_desc, "field 'good_tv_desc'", TextView.class);
        target.good_tv_hb = Utils.findRequiredViewAsType(source, R.id.good_tv_hb, "field 'good_tv_hb'", TextView.class);
        // The description string goes into the exception findRequiredView throws when the id is
        // missing. The view is also kept in viewRtvEwm so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.rtv_pj_num, "field 'rtv_pj_num' and method 'doubleClickFilter'");
        target.rtv_pj_num = Utils.castView(view, R.id.rtv_pj_num, "field 'rtv_pj_num'", RTextView.class);
        viewRtvEwm = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Each lookup is independent and keyed only by id, so the order of these statements does
        // not affect the result.
        target.count_down_view = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'count_down_view'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.rtv_st1, "field 'rtv_st1' and method 'doubleClickFilter'");
        target.rtv_st1 = Utils.castView(view, R.id.rtv_st1, "field 'rtv_st1'", RTextView.class);
        viewRtvJi = view;
        // All seven listeners call the same method with the clicked view, so the activity must
        // tell the buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_gw1, "field 'rtv_gw1' and method 'doubleClickFilter'");
        target.rtv_gw1 = Utils.castView(view, R.id.rtv_gw1, "field 'rtv_gw1'", RTextView.class);
        viewRlYati = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_buy, "field 'rtv_buy' and method 'doubleClickFilter'");
        target.rtv_buy = Utils.castView(view, R.id.rtv_buy, "field 'rtv_buy'", RTextView.class);
        viewRlPauseAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hb, "field 'rl_hb' and method 'doubleClickFilter'");
        target.rl_hb = Utils.castView(view, R.id.rl_hb, "field 'rl_hb'", RelativeLayout.class);
        viewRcType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rl_ms, rtv_ys and webView get no listener here, so any clicks on them are handled by the
        // activity itself.
        target.rl_ms = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rl_ms'", RelativeLayout.class);
        target.rtv_ys = Utils.findRequiredViewAsType(source, R.id.rtv_ys, "field 'rtv_ys'", RTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // li_down and li_back have no field; each view is kept only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.li_down, "method 'doubleClickFilter'");
        viewLiDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.li_back, "method 'doubleClickFilter'");
        viewLiBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable for nulling its fields after this.target is
        // cleared on the next lines.
        CourseDeailsActivity1 target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code that reads any of these fields gets null, so nothing
        // should touch the views once unbind has run.
        target.iv_img = null;
        target.labels = null;
        target.rc_pj = null;
        target.ms_tv_money = null;
        target.tv_desc = null;
        target.good_tv_title = null;
        target.good_tv_desc = null;
        target.good_tv_hb = null;
        target.rtv_pj_num = null;
        target.count_down_view = null;
        target.rtv_st1 = null;
        target.rtv_gw1 = null;
        target.rtv_buy = null;
        target.rl_hb = null;
        target.rl_ms = null;
        target.rtv_ys = null;
        target.webView = null;

        // Listeners are cleared because each one holds target.
        viewRtvEwm.setOnClickListener(null);
        viewRtvEwm = null;
        viewRtvJi.setOnClickListener(null);
        viewRtvJi = null;
        viewRlYati.setOnClickListener(null);
        viewRlYati = null;
        viewRlPauseAd.setOnClickListener(null);
        viewRlPauseAd = null;
        viewRcType.setOnClickListener(null);
        viewRcType = null;
        // li_down and li_back have no activity field to clear, so only their stored views and
        // listeners are reset.
        viewLiDown.setOnClickListener(null);
        viewLiDown = null;
        viewLiBack.setOnClickListener(null);
        viewLiBack = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
