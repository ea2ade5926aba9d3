/*
 * Binds ExaminationFragment's SwipeRefreshLayout and RecyclerView from the ids refresh and
 * rc_examination. Each lookup throws if its view is missing or of another class, so both must be
 * present in the layout. unbind nulls both fields and fails if it is called a second time.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class ExaminationFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ExaminationFragment target;

    public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExaminationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind hits the exception above.
        this.target = null;

        target.refresh = null;
        target.rc_examination = null;

        super.unbind();
    }
}
