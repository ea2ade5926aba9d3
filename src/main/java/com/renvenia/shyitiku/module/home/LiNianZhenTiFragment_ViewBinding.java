/*
 * Binds LiNianZhenTiFragment's single list field to its view in the given root and fails with a
 * named error if that view is missing; unbind clears it once before the base cleanup and throws if
 * called again.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class LiNianZhenTiFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LiNianZhenTiFragment target;

    public LiNianZhenTiFragment_ViewBinding(LiNianZhenTiFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiNianZhenTiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;

        super.unbind();
    }
}
