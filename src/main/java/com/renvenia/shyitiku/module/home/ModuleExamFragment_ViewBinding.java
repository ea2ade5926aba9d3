/*
 * Butterknife view binding for ModuleExamFragment. It finds six required views by id and wires the
 * province button to doubleClickFilter through a debouncing listener. unbind clears the fields and
 * the listener. The button is kept in tvExamChangeView so its listener can be removed later.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ModuleExamFragment target;

  /**
   * Holds the province button separately so unbind can remove its click listener after the field
   * on the fragment is cleared.
   */
  private View tvExamChangeView;

  @UiThread
  public ModuleExamFragment_ViewBinding(final ModuleExamFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    View view;
    // Looks the view up as a plain View first, so the same reference can get the click listener
    // and then be cast to RTextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
    tvExamChangeView = view;
    // The debouncing listener forwards clicks to doubleClickFilter, which the fragment routes to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_btn_one, "field 'tv_exam_all_count'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_exam_count'", TextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.nav_controller_view_tag, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_exam_prggress'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleExamFragment target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.tv_exam_change = null;
    target.tv_exam_all_count = null;
    target.tv_exam_count = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;

    // Removes the listener so the button no longer calls into the unbound fragment.
    tvExamChangeView.setOnClickListener(null);
    tvExamChangeView = null;

    super.unbind();
  }
}
