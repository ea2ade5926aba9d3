/*
 * Binds StartAssessmentActivity1's three view fields and its close button, then releases them. The
 * constructor finds each field's view by id, casts it to the field's type, and routes clicks on
 * rc_pageview through a DebouncingOnClickListener to doubleClickFilter. unbind nulls the fields
 * and the listener and may run only once.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class StartAssessmentActivity1_ViewBinding extends BaseActivity_ViewBinding {
    private StartAssessmentActivity1 target;

    private View rcPageviewView;

    public StartAssessmentActivity1_ViewBinding(StartAssessmentActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartAssessmentActivity1_ViewBinding(final StartAssessmentActivity1 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or has another type; these fields
        // must be set before the activity's initView uses them.
        target.sa_iv_img = Utils.findRequiredViewAsType(source, R.id.rtv_text, "field 'sa_iv_img'", ImageView.class);
        target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'rc_estimate_type'", MaxRecycleview.class);
        target.rc_estimate = Utils.findRequiredViewAsType(source, R.id.progress, "field 'rc_estimate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rc_pageview, "method 'doubleClickFilter'");
        rcPageviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target has been nulled.
        StartAssessmentActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sa_iv_img = null;
        target.rc_estimate_type = null;
        target.rc_estimate = null;

        // The listener is removed before the view reference is dropped, so the button no longer
        // calls into the activity.
        rcPageviewView.setOnClickListener(null);
        rcPageviewView = null;

        super.unbind();
    }
}
