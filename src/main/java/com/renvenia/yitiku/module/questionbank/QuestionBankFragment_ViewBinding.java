/*
 * Finds the tab strip, view pager, back icon and title view in QuestionBankFragment's layout and
 * assigns them to its fields. findRequiredViewAsType fails, quoting the field name, if a view is
 * missing or has the wrong type. unbind clears the same four fields once, throws if it runs again,
 * and then calls the base unbind.
 */
package com.renvenia.yitiku.module.questionbank;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomViewPager;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QuestionBankFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionBankFragment target;

  public QuestionBankFragment_ViewBinding(QuestionBankFragment target, View source) {
    super(target, source);

    // target is kept so that unbind can set these fields back to null.
    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", CustomViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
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
