/*
 * Connects QuestionBankFragment's tab layout, pager, back icon and title fields to views found by
 * id in the given root. No click listeners are attached, so unbind only nulls the four fields
 * before the base class clears its own bindings. A second unbind throws because target is already
 * null.
 */
package com.renvenia.jjyitiku.module.questionbank;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.CustomViewPager;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QuestionBankFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionBankFragment target;

  public QuestionBankFragment_ViewBinding(QuestionBankFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", CustomViewPager.class);
    // This id comes from com.common.base.R, not the app's R, so the view must exist in the
    // inflated layout under that library's id.
    target.iv_back = Utils.findRequiredViewAsType(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
  }

  @Override
  public void unbind() {
    QuestionBankFragment target = this.target;
    // Guards against unbinding twice; the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;
    target.iv_back = null;
    target.rtv_title = null;

    super.unbind();
  }
}
