/*
 * Looks up the tab strip, view pager, back image and title view of QuestionBankFragment by id and
 * assigns them to its fields. Each lookup is required, so a missing id fails when binding. unbind
 * clears the fields once and throws if called again.
 */
package com.renvenia.shyitiku.module.questionbank;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QuestionBankFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionBankFragment target;

  public QuestionBankFragment_ViewBinding(QuestionBankFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    // The id passed here must belong to a CustomViewPager in the layout, or the required lookup
    // throws.
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", CustomViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
  }

  @Override
  public void unbind() {
    QuestionBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;
    target.iv_back = null;
    target.rtv_title = null;

    super.unbind();
  }
}
