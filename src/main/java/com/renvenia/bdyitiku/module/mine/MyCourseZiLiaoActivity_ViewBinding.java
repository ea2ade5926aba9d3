/*
 * Binds the RecyclerView field rc_m of MyCourseZiLiaoActivity to view id promotion_name1 under the
 * given root, which is the window's decor view by default, and unbind clears that field before the
 * base class unbinds its own.
 */
package com.renvenia.bdyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyCourseZiLiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCourseZiLiaoActivity target;

    public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_m = Utils.findRequiredViewAsType(source, R.id.promotion_name1, "field 'rc_m'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCourseZiLiaoActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rc_m = null;

        super.unbind();
    }
}
