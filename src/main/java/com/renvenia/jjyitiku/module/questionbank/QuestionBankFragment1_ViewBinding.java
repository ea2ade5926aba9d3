/*
 * Connects QuestionBankFragment1's annotated fields to their views and sends clicks to its
 * doubleClickFilter. The constructor looks up each required view by id, casts it, and stores it on
 * the fragment. The two clickable views get a DebouncingOnClickListener that forwards to
 * doubleClickFilter. unbind reverses this and may run only once.
 */
package com.renvenia.jjyitiku.module.questionbank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionBankFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private QuestionBankFragment1 target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's own fields
   * are nulled.
   */
  private View rlContentView;

  private View tvBtnTwoView;

  public QuestionBankFragment1_ViewBinding(final QuestionBankFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error when the view is missing or of the wrong type.
    // The field name differs from the id, so rl_content lands in rl_top.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_content, "field 'rl_top'", RelativeLayout.class);
    rlContentView = view;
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
    tvBtnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Nulls the fragment's view fields and removes both click listeners, so the fragment no longer
   * holds the views, then lets the base binding clear its own.
   */
  @Override
  public void unbind() {
    QuestionBankFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_view = null;
    target.rtv_km = null;
    target.tv_exam_change = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
    tvBtnTwoView.setOnClickListener(null);
    tvBtnTwoView = null;

    super.unbind();
  }
}
