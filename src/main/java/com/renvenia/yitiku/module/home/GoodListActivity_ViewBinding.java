/*
 * Binds GoodListActivity's five view fields to the layout and clears them again. The constructor
 * looks up each required id under the source view and throws if one is missing or has the wrong
 * type. unbind nulls the fields, can run only once, and then calls the base binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class GoodListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private GoodListActivity target;

    public GoodListActivity_ViewBinding(GoodListActivity target) {
        // Searches the window's decor view, so every view in the activity's layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    public GoodListActivity_ViewBinding(GoodListActivity target, View source) {
        super(target, source);

        this.target = target;

        // No click handlers are bound, so unbind has no listeners to remove.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_cl_title = Utils.findRequiredViewAsType(source, R.id.tv_cl_title, "field 'tv_cl_title'", TextView.class);
        target.tv_cl_num = Utils.findRequiredViewAsType(source, R.id.tv_cl_num, "field 'tv_cl_num'", TextView.class);
        target.tv_cl_time = Utils.findRequiredViewAsType(source, R.id.tv_cl_time, "field 'tv_cl_time'", TextView.class);
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodListActivity target = this.target;
        // A repeated unbind throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_cl_title = null;
        target.tv_cl_num = null;
        target.tv_cl_time = null;
        target.rc_list = null;

        // The base binding is cleared last, after the subclass fields.
        super.unbind();
    }
}
