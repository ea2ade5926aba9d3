/*
 * Fills the two bound view fields of ExaminationActivity and clears them again. The one-argument
 * constructor searches from the window's decor view. The other lets the base binding handle its
 * own views first, then finds tab_child and vp_child by id, failing if either is missing or of the
 * wrong type.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.R;

public class ExaminationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExaminationActivity target;

    @UiThread
    public ExaminationActivity_ViewBinding(ExaminationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", CustomSlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ExaminationActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_child = null;
        target.vp_child = null;

        super.unbind();
    }
}
