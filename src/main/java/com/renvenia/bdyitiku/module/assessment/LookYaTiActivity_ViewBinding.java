/*
 * Binds LookYaTiActivity's views with Butter Knife: it looks up the title text view, header layout
 * and grid by id and assigns them to the activity's fields. It also routes clicks on the title and
 * the back control to doubleClickFilter through debouncing listeners. unbind undoes all of this,
 * and a second call throws.
 */
package com.renvenia.bdyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LookYaTiActivity_ViewBinding extends BaseActivity_ViewBinding {

    private LookYaTiActivity target;
    private View rtvTitleView;
    private View rcOrderView;

    public LookYaTiActivity_ViewBinding(LookYaTiActivity target) {
        // Searches the activity's decor view, so every bound id must exist in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public LookYaTiActivity_ViewBinding(LookYaTiActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent, and this text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
        target.rtv_title = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        rtvTitleView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // These two views are only assigned and get no listener.
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rc_order, "method 'doubleClickFilter'");
        rcOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LookYaTiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rtv_title = null;
        target.rl_header = null;
        target.rc_view = null;
        // Removing the listeners releases the anonymous classes that still reference the activity.
        rtvTitleView.setOnClickListener(null);
        rtvTitleView = null;
        rcOrderView.setOnClickListener(null);
        rcOrderView = null;
        super.unbind();
    }
}
