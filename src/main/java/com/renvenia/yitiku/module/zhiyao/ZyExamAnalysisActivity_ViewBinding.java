/*
 * Binds ZyExamAnalysisActivity. The rc_analysis field is filled from the root view, and the
 * previous and next buttons get debounced listeners that forward to doubleClickFilter. unbind
 * clears the field, detaches both listeners and then calls the base unbind; a second unbind call
 * throws.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ZyExamAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZyExamAnalysisActivity target;

  private View viewRlShang;

  private View viewRlXia;

  public ZyExamAnalysisActivity_ViewBinding(ZyExamAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZyExamAnalysisActivity_ViewBinding(final ZyExamAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws during binding if the layout lacks rc_analysis or the view under it is not a
    // RecyclerView.
    target.rc_analysis = Utils.findRequiredViewAsType(source, R.id.rc_analysis, "field 'rc_analysis'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    viewRlShang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
    viewRlXia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the activity's field can be nulled after this.target is cleared.
    ZyExamAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_analysis = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewRlShang.setOnClickListener(null);
    viewRlShang = null;
    viewRlXia.setOnClickListener(null);
    viewRlXia = null;

    super.unbind();
  }
}
