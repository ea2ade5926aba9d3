/*
 * Looks up each view by id in the fragment's root and stores it in the matching field;
 * findRequiredView fails if an id is absent. unbind may run once: it nulls every field, detaches
 * the click listener and then lets the base class unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds the fragment's views and routes tv_exam_change clicks to doubleClickFilter.
 */
public class ModuleExamFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ModuleExamFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after clearing
   * tv_exam_change.
   */
  private View tvExamChangeView;

  public ModuleExamFragment_ViewBinding(final ModuleExamFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    View view;
    // tv_exam_change is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    tvExamChangeView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double tap
    // reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleExamFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.tv_exam_change = null;
    target.tv_exam_all_count = null;
    target.tv_exam_count = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    tvExamChangeView.setOnClickListener(null);
    tvExamChangeView = null;

    super.unbind();
  }
}
