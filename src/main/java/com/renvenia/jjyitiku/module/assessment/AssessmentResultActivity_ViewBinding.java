/*
 * Binds an AssessmentResultActivity to its views. It fills eleven fields from a source view and
 * attaches debouncing click listeners on four ids, each calling the activity's doubleClickFilter.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind clears the fields, detaches the listeners, then calls the base unbind; a second
 * call throws.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

public class AssessmentResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which makes the cleared state detectable.
     */
    private AssessmentResultActivity target;

    /**
     * Kept only so unbind can remove the listeners from these four views.
     */
    private View rtvSskmView;
    private View rcOrderView;
    private View tvLnztTuijianView;
    private View topView;

    public AssessmentResultActivity_ViewBinding(AssessmentResultActivity target) {
        // Uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
        // The base binding binds its own views before this class binds the screen's.
        super(target, source);

        this.target = target;

        View view;
        // Stored as a plain View, so no type check is needed.
        target.viewbar = Utils.findRequiredView(source, R.id.tv_vip_tj, "field 'viewbar'");
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_fifty_percent, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_one_point_zero1, "field 'tv_time'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_ml_title, "field 'tv_score'", TextView.class);
        target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircularProgressView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_permission_description_message, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_one_point_five, "field 'tv_three'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_circle_dl_time, "field 'tv_four'", TextView.class);
        target.rc_score = Utils.findRequiredViewAsType(source, R.id.rc_answer_child, "field 'rc_score'", RecyclerView.class);
        // This id is both the rv_fhlb field and a click target, so one lookup serves both.
        // castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.rtv_sskm, "field 'rv_fhlb' and method 'doubleClickFilter'");
        target.rv_fhlb = Utils.castView(view, R.id.rtv_sskm, "field 'rv_fhlb'", TextView.class);
        rtvSskmView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The next three ids carry clicks only and set no field.
        view = Utils.findRequiredView(source, R.id.rc_order, "method 'doubleClickFilter'");
        rcOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lnzt_tuijian, "method 'doubleClickFilter'");
        tvLnztTuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // This id comes from the common base library's resources, not the app's R.
        view = Utils.findRequiredView(source, com.common.base.R.id.top, "method 'doubleClickFilter'");
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssessmentResultActivity target = this.target;
        // A second unbind throws here rather than failing later on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on its views.
        target.viewbar = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_score = null;
        target.progress_left = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.rc_score = null;
        target.rv_fhlb = null;

        // Detaching the listeners drops the anonymous classes, which capture the activity.
        rtvSskmView.setOnClickListener(null);
        rtvSskmView = null;
        rcOrderView.setOnClickListener(null);
        rcOrderView = null;
        tvLnztTuijianView.setOnClickListener(null);
        tvLnztTuijianView = null;
        topView.setOnClickListener(null);
        topView = null;

        // The base unbind runs after this class's cleanup.
        super.unbind();
    }
}
