/*
 * Binds the assessment fragment's views from its root view and sends every click on its five
 * clickable views to the fragment's doubleClickFilter method. The constructor looks up each
 * required view. It stores three of them into the fragment's fields and keeps the five clickable
 * ones here, so unbind can detach their listeners. unbind then clears the fragment fields, calls
 * the parent unbind last, and may run only once.
 */
package com.renvenia.jzyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jzyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AssessmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AssessmentFragment target;

  private View rtvTitleView;

  private View yatiView;

  private View gufenView;

  private View jiluView;

  private View jiexiView;

  public AssessmentFragment_ViewBinding(final AssessmentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The title view is both stored in the fragment and clickable. It is looked up once as a plain
    // View, cast for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rtv_title, "field 'rtv_title' and method 'doubleClickFilter'");
    target.rtv_title = Utils.castView(view, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    rtvTitleView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // re-enables clicks after the first one, so a rapid double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    // The close button id comes from the shared base library's resources rather than this module's
    // R.
    target.rl_close = Utils.findRequiredViewAsType(source, com.common.base.R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_yati, "method 'doubleClickFilter'");
    yatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gufen, "method 'doubleClickFilter'");
    gufenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jilu, "method 'doubleClickFilter'");
    jiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jiexi, "method 'doubleClickFilter'");
    jiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_title = null;
    target.rl_header = null;
    target.rl_close = null;

    rtvTitleView.setOnClickListener(null);
    rtvTitleView = null;
    yatiView.setOnClickListener(null);
    yatiView = null;
    gufenView.setOnClickListener(null);
    gufenView = null;
    jiluView.setOnClickListener(null);
    jiluView = null;
    jiexiView.setOnClickListener(null);
    jiexiView = null;

    super.unbind();
  }
}
