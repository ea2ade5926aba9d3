/*
 * Connects a TestResultActivity to its layout: the constructor looks up fifteen required views and
 * assigns them to the activity's fields, then wires five buttons to the activity's
 * doubleClickFilter through debouncing click listeners. unbind undoes this by clearing the fields
 * and detaching the listeners, and it may run only once per binding. The base binding class
 * handles its own views through super, first in the constructor and last in unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CircularProgressView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; it is set to null in unbind, and that null is how a second unbind is
     * detected.
     */
    private TestResultActivity target;

    /**
     * The five button views are kept in fields so unbind can remove their listeners.
     */
    private View view7f0804a1;

    private View view7f08055d;

    private View view7f080613;

    private View view7f080421;

    private View view7f08047a;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, or the
     * required lookups fail.
     */
    public TestResultActivity_ViewBinding(TestResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestResultActivity_ViewBinding(TestResultActivity target, View source) {
        // The base binding is applied first, before this class assigns its own fields.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws, and the
        // message names the field.
        target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircularProgressView.class);
        target.li_two = Utils.findRequiredViewAsType(source, R.id.li_two, "field 'li_two'", LinearLayout.class);
        target.li_one = Utils.findRequiredViewAsType(source, R.id.li_one, "field 'li_one'", LinearLayout.class);
        target.tv_two_name = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tv_two_name'", TextView.class);
        target.rv_two_desc = Utils.findRequiredViewAsType(source, R.id.rv_two_desc, "field 'rv_two_desc'", TextView.class);
        target.rv_two_time = Utils.findRequiredViewAsType(source, R.id.rv_two_time, "field 'rv_two_time'", TextView.class);
        target.rtv_fs = Utils.findRequiredViewAsType(source, R.id.rtv_fs, "field 'rtv_fs'", RTextView.class);
        target.rtv_all_desc = Utils.findRequiredViewAsType(source, R.id.rtv_all_desc, "field 'rtv_all_desc'", RTextView.class);
        target.tv_zds = Utils.findRequiredViewAsType(source, R.id.tv_zds, "field 'tv_zds'", TextView.class);
        target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tv_cts, "field 'tv_cts'", TextView.class);
        target.tv_zts = Utils.findRequiredViewAsType(source, R.id.tv_zts, "field 'tv_zts'", TextView.class);
        target.tv_one_title = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tv_one_title'", TextView.class);
        target.tv_one_jd = Utils.findRequiredViewAsType(source, R.id.tv_one_jd, "field 'tv_one_jd'", TextView.class);
        target.tv_one_desc = Utils.findRequiredViewAsType(source, R.id.tv_one_desc, "field 'tv_one_desc'", TextView.class);
        target.tv_wds = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'tv_wds'", TextView.class);
        // Each button gets its own DebouncingOnClickListener that forwards to doubleClickFilter,
        // so rapid repeat taps are dropped before they reach the activity.
        view = Utils.findRequiredView(source, R.id.tv_result_back, "method 'doubleClickFilter'");
        view7f0804a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_result_cuoti, "method 'doubleClickFilter'");
        view7f08055d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_result_jiexi, "method 'doubleClickFilter'");
        view7f080613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_result_share, "method 'doubleClickFilter'");
        view7f080421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_result_vip, "method 'doubleClickFilter'");
        view7f08047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        TestResultActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails here instead of
        // touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress_left = null;
        target.li_two = null;
        target.li_one = null;
        target.tv_two_name = null;
        target.rv_two_desc = null;
        target.rv_two_time = null;
        target.rtv_fs = null;
        target.rtv_all_desc = null;
        target.tv_zds = null;
        target.tv_cts = null;
        target.tv_zts = null;
        target.tv_one_title = null;
        target.tv_one_jd = null;
        target.tv_one_desc = null;
        target.tv_wds = null;

        // Listeners are removed from the stored views so they stop referring to the activity, and
        // then the view references are dropped.
        view7f0804a1.setOnClickListener(null);
        view7f0804a1 = null;
        view7f08055d.setOnClickListener(null);
        view7f08055d = null;
        view7f080613.setOnClickListener(null);
        view7f080613 = null;
        view7f080421.setOnClickListener(null);
        view7f080421 = null;
        view7f08047a.setOnClickListener(null);
        view7f08047a = null;

        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
