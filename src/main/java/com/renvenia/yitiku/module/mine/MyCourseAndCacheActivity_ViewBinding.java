/*
 * Looks up the activity's tab layout and view pager in a source view, assigns them to its fields,
 * and sets them to null again in unbind(). The one-argument constructor passes the window's decor
 * view to the two-argument one, which does the lookups. super runs first, so the base bindings
 * exist before these.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.CacheFragment;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds MyCourseAndCacheActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class MyCourseAndCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCourseAndCacheActivity target;


    public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target) {
        // The decor view covers the whole window, so both ids must be somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseAndCacheActivity_ViewBinding(final MyCourseAndCacheActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCourseAndCacheActivity target = this.target;
        // A second unbind() throws, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_child = null;
        target.vp_child = null;


        super.unbind();
    }
}
