/*
 * ButterKnife binder that finds the tab strip and pager in the activity's views, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.R;

public class ExaminationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminationActivity target;

  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    // A second unbind fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;

    super.unbind();
  }
}
