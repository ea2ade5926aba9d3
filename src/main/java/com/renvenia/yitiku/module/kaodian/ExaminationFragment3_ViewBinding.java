/*
 * Connects ExaminationFragment3 to its layout. The constructor assigns the list field from the
 * fragment's view, and unbind clears it before calling the base unbind.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Binds rc_examination from id rc_examination. The lookup throws if that view is missing or not a
 * RecyclerView.
 */
public class ExaminationFragment3_ViewBinding extends BaseFragment_ViewBinding {
    private ExaminationFragment3 target;

    public ExaminationFragment3_ViewBinding(ExaminationFragment3 target, View source) {
        super(target, source);

        this.target = target;

        target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExaminationFragment3 target = this.target;
        // target was nulled by the first unbind, so calling unbind again fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releasing the field means the fragment no longer holds the RecyclerView once its view is
        // gone.
        target.rc_examination = null;

        super.unbind();
    }
}
