/*
 * Connects LookYaTiActivity's view fields to views found by id under a root view, and routes
 * clicks on two of them through DebouncingOnClickListener to doubleClickFilter. The clickable
 * views are held in fields so unbind can detach their listeners; unbind then nulls the activity's
 * fields before calling the superclass.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LookYaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LookYaTiActivity target;

    private View view7f08046f;
    private View view7f0803a0;

    public LookYaTiActivity_ViewBinding(LookYaTiActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LookYaTiActivity_ViewBinding(final LookYaTiActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string goes into the error Utils raises when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
        target.rtv_title = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        view7f08046f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.rc_order, "method 'doubleClickFilter'");
        view7f0803a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LookYaTiActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rtv_title = null;
        target.rl_header = null;
        target.rc_view = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view7f08046f.setOnClickListener(null);
        view7f08046f = null;
        view7f0803a0.setOnClickListener(null);
        view7f0803a0 = null;

        super.unbind();
    }
}
