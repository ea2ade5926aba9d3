/*
 * Binds the four views of QuestionBankFragment1 by id and clears them again. The rl_content and
 * tv_btn_two views get ButterKnife debouncing click listeners that forward to doubleClickFilter.
 * Those two views are also kept in fields, so unbind can detach their listeners before the base
 * class finishes.
 */
package com.renvenia.shyitiku.module.questionbank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionBankFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionBankFragment1 target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f09035c;

  private View view7f090629;

  public QuestionBankFragment1_ViewBinding(final QuestionBankFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_content, "field 'rl_top'", RelativeLayout.class);
    view7f09035c = view;
    // The debouncing listener drops rapid repeat clicks before they reach doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionBankFragment1 target = this.target;
    // A second unbind throws, because the target was cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_view = null;
    target.rtv_km = null;
    target.tv_exam_change = null;

    // Removing the listeners stops the views from holding onto the fragment after unbind.
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;

    super.unbind();
  }
}
