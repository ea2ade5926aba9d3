/*
 * Connects a MyCourseAndCacheActivity to its two views, the tab strip and the pager, both found
 * under the source view. unbind nulls both fields and then clears the base binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 课程记录，缓存
 */
public class MyCourseAndCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind; this is how a second unbind is detected.
     */
    private MyCourseAndCacheActivity target;

    public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target) {
        // Looks up views from the decor view, so the content view must be set before this is
        // built.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCourseAndCacheActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_child = null;
        target.vp_child = null;

        super.unbind();
    }
}
