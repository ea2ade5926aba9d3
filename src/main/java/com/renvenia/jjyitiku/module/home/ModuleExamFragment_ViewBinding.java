/*
 * Binds six ModuleExamFragment fields to views under source by id and routes taps on tv_btn_two to
 * doubleClickFilter through a debouncing listener. unbind nulls every field and removes that
 * listener. A second unbind throws IllegalStateException.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ModuleExamFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View changeView;

  public ModuleExamFragment_ViewBinding(final ModuleExamFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    View view;
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
    changeView = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding them.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.rc_view = null;
    target.tv_exam_change = null;
    target.tv_exam_all_count = null;
    target.tv_exam_count = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    changeView.setOnClickListener(null);
    changeView = null;

    super.unbind();
  }
}
