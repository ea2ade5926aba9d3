/*
 * Connects a MyCourseFragment to its RecyclerView and SwipeRefreshLayout under the given source
 * view. unbind nulls both fields and then clears the base binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class MyCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyCourseFragment target;

    /**
     * There is no single-argument constructor, so the caller must always supply the fragment's
     * root view.
     */
    public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCourseFragment target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;

        super.unbind();
    }
}
