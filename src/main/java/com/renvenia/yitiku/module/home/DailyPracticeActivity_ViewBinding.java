/*
 * Binds DailyPracticeActivity's views and click handlers to the layout, then clears them on
 * unbind. The constructor fills each view field on the activity from the source view and throws if
 * a required id is missing. It also routes clicks on two views to the activity's
 * doubleClickFilter. unbind nulls those fields, removes both listeners and then lets the base
 * binding clear its own part; it can be called only once.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CircularProgressView;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class DailyPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind, so a null value means the bindings have
     * already been released.
     */
    private DailyPracticeActivity target;

    /**
     * Both clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewRtvStart;
    private View viewPlayVideo;

    public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
        // With no explicit root, the window's decor view is searched, so every id in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
        target.rc_paiming = Utils.findRequiredViewAsType(source, R.id.rc_paiming, "field 'rc_paiming'", MaxRecycleview.class);
        target.rtv_count = Utils.findRequiredViewAsType(source, R.id.rtv_count, "field 'rtv_count'", RTextView.class);
        target.rv_day_name = Utils.findRequiredViewAsType(source, R.id.rv_day_name, "field 'rv_day_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_zql = Utils.findRequiredViewAsType(source, R.id.tv_zql, "field 'tv_zql'", TextView.class);
        target.tv_pjl = Utils.findRequiredViewAsType(source, R.id.tv_pjl, "field 'tv_pjl'", TextView.class);
        // rtv_start needs both a field and a click handler, so the view is looked up once and then
        // cast, instead of using findRequiredViewAsType.
        View view = Utils.findRequiredView(source, R.id.rtv_start, "field 'rtv_start' and method 'doubleClickFilter'");
        target.rtv_start = Utils.castView(view, R.id.rtv_start, "field 'rtv_start'", RTextView.class);
        viewRtvStart = view;
        // The debouncing listener filters rapid repeat taps before calling doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircularProgressView.class);
        target.progress_right = Utils.findRequiredViewAsType(source, R.id.progress_right, "field 'progress_right'", CircularProgressView.class);
        //不能为空
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.fl_express_container, "field 'mExpressContainer'", FrameLayout.class);
        // rl_choose_subject gets only a click handler and no field, and is held in viewPlayVideo
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.rl_choose_subject, "method 'doubleClickFilter'");
        viewPlayVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailyPracticeActivity target = this.target;
        // A second unbind fails here rather than touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_topbar = null;
        target.rc_paiming = null;
        target.rtv_count = null;
        target.rv_day_name = null;
        target.tv_desc = null;
        target.tv_zql = null;
        target.tv_pjl = null;
        target.rtv_start = null;
        target.progress_left = null;
        target.progress_right = null;
        target.mExpressContainer = null;

        // Removing the listeners drops the anonymous classes that still capture the activity.
        viewRtvStart.setOnClickListener(null);
        viewRtvStart = null;
        viewPlayVideo.setOnClickListener(null);
        viewPlayVideo = null;

        // The base class unbinds after this subclass, reversing the order of the constructor.
        super.unbind();
    }
}
