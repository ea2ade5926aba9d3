/*
 * Looks up each view of QianTiFragment by id in the inflated layout, assigns it to the fragment's
 * matching field, and hooks rl_top and tv_exam_change to doubleClickFilter. Each click goes
 * through a DebouncingOnClickListener, which drops clicks that come in too fast one after another.
 * unbind clears the fragment's fields and removes both listeners. A second call to unbind throws.
 */
package com.renvenia.yitiku.module.qianti;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QianTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QianTiFragment target;

  /**
   * Holds the rl_top view so unbind can remove its click listener.
   */
  private View rlContentView;

  /**
   * Holds the tv_exam_change view so unbind can remove its click listener.
   */
  private View tvBtnTwoView;

  @UiThread
  public QianTiFragment_ViewBinding(final QianTiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description text is used in the error raised when a required view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlContentView = view;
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
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", RTextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
  }

  @Override
  public void unbind() {
    QianTiFragment target = this.target;
    // A second call fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_view = null;
    target.rtv_km = null;
    target.tv_exam_change = null;
    target.tv_xd = null;
    target.tv_exam_title = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;
    target.tv_exam_count = null;
    target.tv_exam_all_count = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    tvBtnTwoView.setOnClickListener(null);
    tvBtnTwoView = null;

    // The base bindings are cleared after this class's own bindings.
    super.unbind();
  }
}
