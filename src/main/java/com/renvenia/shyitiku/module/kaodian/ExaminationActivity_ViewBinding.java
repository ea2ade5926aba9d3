/*
 * Binds ExaminationActivity's tab strip and pager fields to their views by id; unbind clears those
 * fields and then the base bindings.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.R;

public class ExaminationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminationActivity target;

  @UiThread
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    // When no root view is given, the activity window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;

    super.unbind();
  }
}
