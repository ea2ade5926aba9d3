/*
 * Binds an AssessmentFragment to the views under a source view: required views are looked up by
 * id, three are stored in the fragment's fields, and five get click listeners that forward to the
 * fragment's doubleClickFilter. The constructor must run before the fragment touches those fields.
 * unbind reverses every step, clearing the fields and detaching the listeners, and then hands off
 * to the base binding. A binding can be unbound only once; a second unbind throws.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AssessmentFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null means the bindings are already cleared.
     */
    private AssessmentFragment target;

    /**
     * These five references exist only so unbind can remove the listeners it set on the same
     * views.
     */
    private View rtvJzlView;
    private View rtvNoUpdateView;
    private View rlXiexiView;
    private View rootHeaderView;
    private View rlZslsView;

    public AssessmentFragment_ViewBinding(final AssessmentFragment target, View source) {
        // The base binding runs first so it can bind its own views before this class does.
        super(target, source);

        this.target = target;

        View view;
        // This id is both a field and a click target, so it is looked up once with
        // findRequiredView and then type-checked with castView. A missing view or a wrong type
        // throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
        target.rtv_title = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        rtvJzlView = view;
        // The debouncing listener drops rapid repeated clicks, then passes the clicked view on so
        // the fragment can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Views that only fill a field are found and type-checked in a single call.
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
        target.rl_close = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
        // The remaining four ids only carry clicks and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.rtv_no_update, "method 'doubleClickFilter'");
        rtvNoUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiexi, "method 'doubleClickFilter'");
        rlXiexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.root_header, "method 'doubleClickFilter'");
        rootHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
        rlZslsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssessmentFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail on the cleared view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rtv_title = null;
        target.rl_header = null;
        target.rl_close = null;

        // Removing the listeners drops the anonymous classes, which hold the captured fragment.
        rtvJzlView.setOnClickListener(null);
        rtvJzlView = null;
        rtvNoUpdateView.setOnClickListener(null);
        rtvNoUpdateView = null;
        rlXiexiView.setOnClickListener(null);
        rlXiexiView = null;
        rootHeaderView.setOnClickListener(null);
        rootHeaderView = null;
        rlZslsView.setOnClickListener(null);
        rlZslsView = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
