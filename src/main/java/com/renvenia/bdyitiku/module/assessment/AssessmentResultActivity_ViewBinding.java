/*
 * Attaches AssessmentResultActivity's views and click handlers. Eleven fields are looked up by id,
 * and four views get debouncing listeners that all call doubleClickFilter. Those four views are
 * kept so unbind can remove their listeners. unbind can run once only: it nulls the activity
 * fields, removes the listeners and then calls the base unbind.
 */
package com.renvenia.bdyitiku.module.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

public class AssessmentResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssessmentResultActivity target;

  private View viewRtvSskm;

  private View viewRcOrder;

  private View viewTvLnztTuijian;

  private View viewTop;

  /**
   * With no root given, the search starts from the window's decor view, so it covers the whole
   * activity layout.
   */
  public AssessmentResultActivity_ViewBinding(AssessmentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // viewbar is bound as a plain View, so no cast check is made.
    target.viewbar = Utils.findRequiredView(source, R.id.tv_vip_tj, "field 'viewbar'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_fifty_percent, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_one_point_zero1, "field 'tv_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_ml_title, "field 'tv_score'", TextView.class);
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircularProgressView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_permission_description_message, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_one_point_five, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_circle_dl_time, "field 'tv_four'", TextView.class);
    target.rc_score = Utils.findRequiredViewAsType(source, R.id.rc_answer_child, "field 'rc_score'", RecyclerView.class);
    // rtv_sskm is both the rv_fhlb field and a click target, so one lookup serves both and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rtv_sskm, "field 'rv_fhlb' and method 'doubleClickFilter'");
    target.rv_fhlb = Utils.castView(view, R.id.rtv_sskm, "field 'rv_fhlb'", TextView.class);
    viewRtvSskm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_order, "method 'doubleClickFilter'");
    viewRcOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lnzt_tuijian, "method 'doubleClickFilter'");
    viewTvLnztTuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // This id comes from com.common.base.R, not the app's own R.
    view = Utils.findRequiredView(source, com.common.base.R.id.top, "method 'doubleClickFilter'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentResultActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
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

    // Each listener captures the activity, so it is removed before its view reference is dropped.
    viewRtvSskm.setOnClickListener(null);
    viewRtvSskm = null;
    viewRcOrder.setOnClickListener(null);
    viewRcOrder = null;
    viewTvLnztTuijian.setOnClickListener(null);
    viewTvLnztTuijian = null;
    viewTop.setOnClickListener(null);
    viewTop = null;

    super.unbind();
  }
}
