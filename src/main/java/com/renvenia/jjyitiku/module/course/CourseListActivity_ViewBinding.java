/*
 * Connects CourseListActivity's annotated fields to views found under a source view and routes
 * clicks on rl_content through a debouncing listener to doubleClickFilter. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * unbind undoes the binding once and clears the activity's view references.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CourseListActivity target;

    private View rlContentView;

    public CourseListActivity_ViewBinding(CourseListActivity target) {
        // The decor view is the root of the whole window, so every bound id is looked up inside
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView fails with this description if the view is absent; the same view
        // becomes rl_top and is kept in rlContentView for unbind.
        View view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top' and method 'doubleClickFilter'");
        target.rl_top = Utils.castView(view, R.id.rl_content, "field 'rl_top'", RelativeLayout.class);
        rlContentView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to
        // doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        target.rc_course_list = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.pns_protocol_checkbox, "field 'rc_course_list'", RecyclerView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    }

    @Override
    public void unbind() {
        CourseListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_top = null;
        target.rc_course_list = null;
        target.rtv_km = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        rlContentView.setOnClickListener(null);
        rlContentView = null;

        super.unbind();
    }
}
