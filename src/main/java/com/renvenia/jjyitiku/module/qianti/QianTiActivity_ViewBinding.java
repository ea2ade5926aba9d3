/*
 * Connects QianTiActivity's fields to views found by id in the layout and sends taps on two of
 * them, the subject row and the city button, to doubleClickFilter through debouncing listeners.
 * Those two views are kept so unbind can remove their listeners. unbind then clears every bound
 * field.
 */
package com.renvenia.jjyitiku.module.qianti;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QianTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QianTiActivity target;

  private View rlContentView;

  private View tvBtnTwoView;

  public QianTiActivity_ViewBinding(QianTiActivity target) {
    // With no view given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QianTiActivity_ViewBinding(final QianTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails at once if the id is missing, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_content, "field 'rl_top'", RelativeLayout.class);
    rlContentView = view;
    // DebouncingOnClickListener drops a tap that comes right after another one, so a double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
    tvBtnTwoView = view;
    // The city button shares the subject row's path, and doClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_sc_name, "field 'tv_xd'");
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_exam_title'", RTextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.nav_controller_view_tag, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_exam_prggress'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_btn_one, "field 'tv_exam_all_count'", TextView.class);
    target.tv_qianti_title = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_qianti_title'", TextView.class);
  }

  @Override
  public void unbind() {
    QianTiActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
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
    target.tv_qianti_title = null;

    // Removing the listeners stops the views from holding the activity through the listener's
    // target reference.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    tvBtnTwoView.setOnClickListener(null);
    tvBtnTwoView = null;

    super.unbind();
  }
}
