package com.renvenia.bdyitiku.module.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip and pager of MyCourseAndCacheActivity. There are no click handlers.
 */
public class MyCourseAndCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseAndCacheActivity target;

  @UiThread
  public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    // Throws at bind time if R.id.tv_wds is missing or is not a ViewPager.
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCourseAndCacheActivity target = this.target;
    // unbind() may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;

    super.unbind();
  }
}
