/*
 * Wires the four clickable views of AssessmentActivity1's layout to its doubleClickFilter method
 * and later removes that wiring. The constructor looks up each view by id under the source view,
 * keeps a reference to it, and installs a DebouncingOnClickListener that forwards the clicked
 * view. unbind reverses this and may run only once per binding.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class AssessmentActivity1_ViewBinding extends BaseActivity_ViewBinding {
    private AssessmentActivity1 target;

    private View rlHuibianView;
    private View rcTaocanProgressView;
    private View rcOrderView;
    private View rcWqView;

    public AssessmentActivity1_ViewBinding(AssessmentActivity1 target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AssessmentActivity1_ViewBinding(final AssessmentActivity1 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the quoted text only names
        // the bound method for that error message.
        view = Utils.findRequiredView(source, R.id.rl_huibian, "method 'doubleClickFilter'");
        rlHuibianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rc_taocan_progress, "method 'doubleClickFilter'");
        rcTaocanProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rc_order, "method 'doubleClickFilter'");
        rcOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rc_wq, "method 'doubleClickFilter'");
        rcWqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is rejected because target is already null; nulling it here marks the
        // bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // callbacks into the activity.
        rlHuibianView.setOnClickListener(null);
        rlHuibianView = null;
        rcTaocanProgressView.setOnClickListener(null);
        rcTaocanProgressView = null;
        rcOrderView.setOnClickListener(null);
        rcOrderView = null;
        rcWqView.setOnClickListener(null);
        rcWqView = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
    }
}
