/*
 * Binds the result activity's views and sends clicks on four views to its doubleClickFilter. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument one looks up each required view, assigns the eleven annotated fields, and keeps the
 * four clickable views so unbind can remove their listeners. unbind clears fields and listeners
 * before delegating to the parent, and throws if called a second time.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

public class AssessmentResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssessmentResultActivity target;

  private View rvFhlbView;

  private View rlCloseView;

  private View qbjxView;

  private View ckctView;

  public AssessmentResultActivity_ViewBinding(AssessmentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing from the layout or
    // has the wrong type; the quoted description names the field in the message. viewbar needs no
    // cast because it is held as a plain View.
    target.viewbar = Utils.findRequiredView(source, R.id.viewbar, "field 'viewbar'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircularProgressView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.rc_score = Utils.findRequiredViewAsType(source, R.id.rc_score, "field 'rc_score'", RecyclerView.class);
    // rv_fhlb is both a field and a click target. It is found once, cast to TextView for the
    // field, and kept as a plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.rv_fhlb, "field 'rv_fhlb' and method 'doubleClickFilter'");
    target.rv_fhlb = Utils.castView(view, R.id.rv_fhlb, "field 'rv_fhlb'", TextView.class);
    rvFhlbView = view;
    // Each listener is debounced, so a click is ignored until the main thread re-enables clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rl_close, tv_qbjx and tv_ckct have no field in the activity and are held only here.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qbjx, "method 'doubleClickFilter'");
    qbjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckct, "method 'doubleClickFilter'");
    ckctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentResultActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewbar = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_score = null;
    target.progress_left = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.rc_score = null;
    target.rv_fhlb = null;

    // Listeners are detached so the views stop holding anonymous listeners that reference the
    // activity.
    rvFhlbView.setOnClickListener(null);
    rvFhlbView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    qbjxView.setOnClickListener(null);
    qbjxView = null;
    ckctView.setOnClickListener(null);
    ckctView = null;

    super.unbind();
  }
}
