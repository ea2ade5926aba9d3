/*
 * Looks up the tab layout and view pager of a MyCourseAndCacheActivity by id and stores them in
 * its fields. unbind clears both fields, can run only once, and then lets the base class release
 * its own bindings.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCourseAndCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseAndCacheActivity target;

  @UiThread
  public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCourseAndCacheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;

    super.unbind();
  }
}
