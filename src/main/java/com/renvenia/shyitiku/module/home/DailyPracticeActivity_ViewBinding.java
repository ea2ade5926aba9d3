/*
 * Wires the daily-practice screen's views into fields of a DailyPracticeActivity and sends two
 * views' clicks to its doubleClickFilter, then undoes both in unbind. The constructor looks up
 * each view by resource id under the given root and casts it to the field's type. unbind may run
 * only once. After it runs, the activity's bound fields are null and both click listeners are
 * detached.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class DailyPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private DailyPracticeActivity target;

    /**
     * Kept only so unbind can remove the click listener, separately from clearing the activity's
     * own field.
     */
    private View rtvStartView;
    private View playVideoView;

    public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
        // Searches from the window's decor view, so the content view must already be set, or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent or the view has another type, so a layout change fails here rather than later as
        // a null.
        target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_auto, "field 'rc_topbar'", RecyclerView.class);
        target.rc_paiming = Utils.findRequiredViewAsType(source, com.common.base.R.id.radio, "field 'rc_paiming'", MaxRecycleview.class);
        target.rtv_count = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rtv_count'", RTextView.class);
        target.rv_day_name = Utils.findRequiredViewAsType(source, R.id.rtv_spjx, "field 'rv_day_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
        target.tv_zql = Utils.findRequiredViewAsType(source, R.id.tv_third_ping_bokecc, "field 'tv_zql'", TextView.class);
        target.tv_pjl = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_pjl'", TextView.class);
        // This view is both a field and a click source, so it is found once untyped and then cast;
        // the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.rtv_jiexi, "field 'rtv_start' and method 'doubleClickFilter'");
        target.rtv_start = Utils.castView(view, R.id.rtv_jiexi, "field 'rtv_start'", RTextView.class);
        rtvStartView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a burst of taps reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircularProgressView.class);

        target.progress_right = Utils.findRequiredViewAsType(source, com.common.base.R.id.parallax, "field 'progress_right'", CircularProgressView.class);
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.examinationFragment, "field 'mExpressContainer'", FrameLayout.class);

        // This view has no field on the activity; it is held only here, so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.rl_play_video, "method 'doubleClickFilter'");
        playVideoView = view;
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
        // unbind is one-shot: the first call nulls target, and any later call throws.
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

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the anonymous listeners.
        rtvStartView.setOnClickListener(null);
        rtvStartView = null;
        playVideoView.setOnClickListener(null);
        playVideoView = null;

        // The superclass clears its own bindings last.
        super.unbind();
    }
}
