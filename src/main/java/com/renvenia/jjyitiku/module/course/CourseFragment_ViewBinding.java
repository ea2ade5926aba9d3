/*
 * Connects CourseFragment's annotated fields to views found under the source view and routes
 * clicks on rl_content through a debouncing listener to doubleClickFilter. The constructor must
 * run before the fragment uses rl_top, rc_course_list or rtv_km; unbind undoes it once and clears
 * those references.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseFragment_ViewBinding extends BaseFragment_ViewBinding {

    private CourseFragment target;

    private View rlContentView;

    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView fails with this description if the view is absent; the same view
        // becomes rl_top and is kept in rlContentView so unbind can remove its listener.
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
        CourseFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_top = null;
        target.rc_course_list = null;
        target.rtv_km = null;

        // Removing the listener stops the view from keeping a reference to the fragment after
        // unbinding.
        rlContentView.setOnClickListener(null);
        rlContentView = null;

        super.unbind();
    }
}
