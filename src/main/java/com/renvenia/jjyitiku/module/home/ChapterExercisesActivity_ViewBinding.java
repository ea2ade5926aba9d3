/*
 * Binds the activity's view fields to views found by id under a root view and sends clicks on the
 * two header views to doubleClickFilter through debouncing listeners. The Utils calls throw if a
 * required view is missing or has the wrong type, and the description string names the field in
 * that error. unbind clears every field and both listeners, and it can run only once.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ChapterExercisesActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; the check in unbind uses this to reject a second call.
     */
    private ChapterExercisesActivity target;

    /**
     * viewRlContent and viewTvBtnTwo are kept so unbind can remove their click listeners.
     */
    private View viewRlContent;
    private View viewTvBtnTwo;

    public ChapterExercisesActivity_ViewBinding(ChapterExercisesActivity target) {
        // With no root given, the lookup starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChapterExercisesActivity_ViewBinding(final ChapterExercisesActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top' and method 'doubleClickFilter'");
        target.rl_top = Utils.castView(view, R.id.rl_content, "field 'rl_top'", RelativeLayout.class);
        viewRlContent = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing one on to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
        target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
        viewTvBtnTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_xd = Utils.findRequiredView(source, R.id.tv_sc_name, "field 'tv_xd'");
        target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_exam_title'", RTextView.class);
        target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.nav_controller_view_tag, "field 'pb_exam_progress'", ProgressBar.class);
        target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_exam_prggress'", TextView.class);
        target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_exam_count'", TextView.class);
        target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_btn_one, "field 'tv_exam_all_count'", TextView.class);
    }

    @Override
    public void unbind() {
        ChapterExercisesActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_top = null;
        target.rc_view = null;
        target.rtv_km = null;
        target.tv_exam_change = null;
        target.tv_xd = null;
        target.tv_exam_title = null;
        target.pb_exam_progress = null;
        target.tv_exam_prggress = null;
        target.tv_exam_count = null;
        target.tv_exam_all_count = null;

        // Removing the listeners stops the views from holding on to the activity through the
        // anonymous classes.
        viewRlContent.setOnClickListener(null);
        viewRlContent = null;
        viewTvBtnTwo.setOnClickListener(null);
        viewTvBtnTwo = null;

        // The base class's bindings are released last, after this class's own fields.
        super.unbind();
    }
}
