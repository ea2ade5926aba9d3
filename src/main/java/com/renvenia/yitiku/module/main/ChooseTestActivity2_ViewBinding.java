/*
 * Binds ChooseTestActivity2's two RecyclerView fields to views in a source view and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as source. The superclass
 * binds first and unbinds last, and unbind throws when called a second time.
 */
package com.renvenia.yitiku.module.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class ChooseTestActivity2_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseTestActivity2 target;

    public ChooseTestActivity2_ViewBinding(ChooseTestActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTestActivity2_ViewBinding(ChooseTestActivity2 target, View source) {
        super(target, source);
        this.target = target;

        // The ids match the field names here; findRequiredViewAsType throws and names the quoted
        // field when a view is missing or is not a RecyclerView.
        target.rc_left = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rc_left'", RecyclerView.class);
        target.rc_right = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rc_right'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseTestActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_left = null;
        target.rc_right = null;

        super.unbind();
    }
}
