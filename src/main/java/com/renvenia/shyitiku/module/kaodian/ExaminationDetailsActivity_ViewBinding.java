/*
 * Uses ButterKnife helpers to find views in an ExaminationDetailsActivity's layout, store them in
 * the activity's fields, and send clicks on four other views to its doubleClickFilter method. The
 * one-argument constructor searches the window's decor view. The two-argument form searches any
 * given root. unbind clears each field and click listener this class set, then unbinds the base
 * class, and it may run only once.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminationDetailsActivity target;

  /**
   * Each of the four private view fields keeps one clickable view so unbind can remove its
   * listener. The activity itself holds no field for these views.
   */
  private View view4ea;

  private View view835;

  private View view28b;

  private View viewc08;

  public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target) {
    // The activity's content must already be set, because each required lookup throws when its id
    // is not found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity_ViewBinding(final ExaminationDetailsActivity target,
      View source) {
    // The base binding runs first, so its fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class. The
    // message names the field, for example 'tv_num_one'.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_time, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_gfjx_title, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_score, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_collect_jx, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_click, "field 'rtv_line_four'", RTextView.class);
    // The local variable is reused for each clickable view, and each view is also kept in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.li_Zj, "method 'doubleClickFilter'");
    view4ea = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the click it handled
    // last has been released on the main thread. This keeps rapid taps from calling
    // doubleClickFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
    view835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
    view28b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taolun, "method 'doubleClickFilter'");
    viewc08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationDetailsActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before anything else, so any later call fails at the check
    // above.
    this.target = null;

    target.tv_num_one = null;
    target.tv_num_two = null;
    target.tv_num_three = null;
    target.tv_num_four = null;
    target.rtv_line_one = null;
    target.rtv_line_two = null;
    target.rtv_line_three = null;
    target.rtv_line_four = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target.
    view4ea.setOnClickListener(null);
    view4ea = null;
    view835.setOnClickListener(null);
    view835 = null;
    view28b.setOnClickListener(null);
    view28b = null;
    viewc08.setOnClickListener(null);
    viewc08 = null;

    // The base class is unbound last, after this class has released its own references.
    super.unbind();
  }
}
