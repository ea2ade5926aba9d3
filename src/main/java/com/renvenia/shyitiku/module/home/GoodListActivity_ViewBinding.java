/*
 * Looks up the five views of the goods course-list screen by id and stores them in
 * GoodListActivity's bound fields, then clears them again in unbind. There are no click bindings,
 * so unbind only nulls the fields before handing off to the superclass.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class GoodListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodListActivity target;

    public GoodListActivity_ViewBinding(GoodListActivity target) {
        // Searches from the window decor view, so this must come after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public GoodListActivity_ViewBinding(GoodListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing or the view is not of
        // the given class.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
        target.tv_cl_title = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'tv_cl_title'", TextView.class);
        target.tv_cl_num = Utils.findRequiredViewAsType(source, com.common.base.R.id.topPanel, "field 'tv_cl_num'", TextView.class);
        target.tv_cl_time = Utils.findRequiredViewAsType(source, R.id.top_to_bottom, "field 'tv_cl_time'", TextView.class);
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.promotion_header1, "field 'rc_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodListActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_cl_title = null;
        target.tv_cl_num = null;
        target.tv_cl_time = null;
        target.rc_list = null;

        super.unbind();
    }
}
