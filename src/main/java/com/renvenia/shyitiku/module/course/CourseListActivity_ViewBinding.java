/*
 * Connects CourseListActivity to its views: it finds rl_content, the RecyclerView and rtv_km by
 * id, assigns them to the activity's fields, and sends clicks on rl_content through a
 * DebouncingOnClickListener to doubleClickFilter. A one-argument constructor binds against the
 * window's decor view, and unbind clears the fields and the listener exactly once before the base
 * binding is released.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which then treats any further call as an error.
     */
    private CourseListActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View rlContentView;

    public CourseListActivity_ViewBinding(CourseListActivity target) {
        // Uses the window's decor view as the root, so every id lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout lacks a view with this id.
        view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top' and method 'doubleClickFilter'");
        target.rl_top = Utils.castView(view, R.id.rl_content, "field 'rl_top'", RelativeLayout.class);
        rlContentView = view;
        // The debouncing listener filters out rapid repeat clicks before doubleClickFilter runs.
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
        // Calling unbind twice fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_top = null;
        target.rc_course_list = null;
        target.rtv_km = null;

        // Removing the listener drops the view's reference to the activity held by the inner
        // listener.
        rlContentView.setOnClickListener(null);
        rlContentView = null;

        // The base binding is released last, after this class's own fields and listener are
        // cleared.
        super.unbind();
    }
}
