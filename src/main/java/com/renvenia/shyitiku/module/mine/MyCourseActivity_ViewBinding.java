/*
 * Connects a MyCourseActivity to its views under the source view: a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout and four RTextView tabs. Each tab is also given a debouncing
 * click listener that calls target.doubleClickFilter. unbind nulls the activity's fields, removes
 * the four listeners and then clears the base binding, and it may run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind; a null here means this binding has already been cleared.
     */
    private MyCourseActivity target;

    /**
     * Each tab view is kept separately so unbind can remove its listener even after the activity's
     * fields are nulled.
     */
    private View rtvAllView;
    private View rtvDzfView;
    private View rtvYzfView;
    private View rtvYqxView;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // Looks up views from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);

        // One lookup serves both the field and the click binding; castView then throws if the view
        // is not an RTextView, and the message names the field.
        view = Utils.findRequiredView(source, R.id.rl_more_zl, "field 'rtv_all' and method 'doubleClickFilter'");
        target.rtv_all = Utils.castView(view, R.id.rl_more_zl, "field 'rtv_all'", RTextView.class);
        rtvAllView = view;
        // All DebouncingOnClickListener instances share one static flag, so a quick second click
        // on any of the four tabs is ignored until the main thread resets it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_version, "field 'rtv_dzf' and method 'doubleClickFilter'");
        target.rtv_dzf = Utils.castView(view, R.id.rl_version, "field 'rtv_dzf'", RTextView.class);
        rtvDzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rtv_sd, "field 'rtv_yzf' and method 'doubleClickFilter'");
        target.rtv_yzf = Utils.castView(view, R.id.rtv_sd, "field 'rtv_yzf'", RTextView.class);
        rtvYzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rtv_return, "field 'rtv_yqx' and method 'doubleClickFilter'");
        target.rtv_yqx = Utils.castView(view, R.id.rtv_return, "field 'rtv_yqx'", RTextView.class);
        rtvYqxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });

        target.li_top = Utils.findRequiredViewAsType(source, R.id.li_jiexi, "field 'li_top'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // Calling unbind twice throws instead of failing later on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;
        target.rtv_all = null;
        target.rtv_dzf = null;
        target.rtv_yzf = null;
        target.rtv_yqx = null;
        target.li_top = null;

        // Each listener is removed before its reference is dropped, so the views stop holding the
        // activity.
        rtvAllView.setOnClickListener(null);
        rtvAllView = null;
        rtvDzfView.setOnClickListener(null);
        rtvDzfView = null;
        rtvYzfView.setOnClickListener(null);
        rtvYzfView = null;
        rtvYqxView.setOnClickListener(null);
        rtvYqxView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
