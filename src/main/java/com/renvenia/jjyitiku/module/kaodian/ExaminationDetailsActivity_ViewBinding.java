/*
 * Connects ExaminationDetailsActivity to its layout through ButterKnife's helper calls. The
 * constructor finds eight required views, stores them in the activity's text fields, then gives
 * four more views debouncing click listeners that forward to doubleClickFilter. Those four views
 * are kept in fields so that unbind can detach their listeners after it has cleared the activity's
 * fields.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so null means the binding is already released.
   */
  private ExaminationDetailsActivity target;

  private View view7f0900c3;

  private View view7f0900eb;

  private View view7f0900ed;

  private View view7f0902a3;

  @UiThread
  public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationDetailsActivity_ViewBinding(final ExaminationDetailsActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_time, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_gfjx_title, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_score, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_collect_jx, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_click,"field 'rtv_line_four'",RTextView.class);
    view = Utils.findRequiredView(source, R.id.li_Zj, "method 'doubleClickFilter'");
    view7f0900c3 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taolun, "method 'doubleClickFilter'");
    view7f0902a3 = view;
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
    // A second unbind call stops here, because the first one set target to null.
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
    // Removing the listener releases the anonymous listener, which holds the activity.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;

    // Runs last, after this class has released its own references.
    super.unbind();
  }
}
