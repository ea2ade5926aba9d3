/*
 * Connects QuestionBankFragment1's four view fields to the views in its layout. Clicks on the top
 * bar and on the exam-change text go to the fragment's doubleClickFilter, each through a
 * DebouncingOnClickListener. unbind undoes this: it clears the fields, removes both click
 * listeners and then lets the base binding unbind.
 */
package com.renvenia.yitiku.module.questionbank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionBankFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionBankFragment1 target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View rlContentView;

  private View tvBtnTwoView;

  public QuestionBankFragment1_ViewBinding(final QuestionBankFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlContentView = view;
    // The debouncing listener ignores repeated taps that come in quick succession, so a burst of
    // taps reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    tvBtnTwoView = view;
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
    // A second unbind throws, because the first one cleared target.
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

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
