/*
 * Binds ExaminationDetailsActivity's four number TextViews and four line RTextViews. It makes the
 * four views li_one to li_four clickable without giving them fields. Every click goes to
 * target.doubleClickFilter, so that method has to dispatch on the clicked view. unbind clears the
 * fields, detaches the listeners, then defers to the base binding, and throws if called twice.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class ExaminationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminationDetailsActivity target;

  /**
   * These are kept only so unbind can remove the click listeners. The activity has no field for
   * these four views.
   */
  private View liOneView;

  private View liTwoView;

  private View liThreeView;

  private View liFourView;

  /**
   * Looks views up from the window's decor view, so it must run after the activity has set its
   * content view.
   */
  public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity_ViewBinding(final ExaminationDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // surfaces here at bind time.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_num_three, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_num_four, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_line_one, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_line_two, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_line_three, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_line_four, "field 'rtv_line_four'", RTextView.class);
    View view;
    // The view is bound only for its click. The debouncing listener drops a repeat click that
    // arrives before the main thread re-enables it.
    view = Utils.findRequiredView(source, R.id.li_one, "method 'doubleClickFilter'");
    liOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_two, "method 'doubleClickFilter'");
    liTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_three, "method 'doubleClickFilter'");
    liThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_four, "method 'doubleClickFilter'");
    liFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationDetailsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_one = null;
    target.tv_num_two = null;
    target.tv_num_three = null;
    target.tv_num_four = null;
    target.rtv_line_one = null;
    target.rtv_line_two = null;
    target.rtv_line_three = null;
    target.rtv_line_four = null;

    // Removing the listeners releases the target that each anonymous listener captures.
    liOneView.setOnClickListener(null);
    liOneView = null;
    liTwoView.setOnClickListener(null);
    liTwoView = null;
    liThreeView.setOnClickListener(null);
    liThreeView = null;
    liFourView.setOnClickListener(null);
    liFourView = null;

    super.unbind();
  }
}
