/*
 * Connects DaSaiDetailsActivity's annotated fields and click handler to views in the inflated
 * layout, using ButterKnife's helper utilities. The constructor looks up each view and stores it
 * in the activity. It also attaches debounced click listeners to the status button and the video
 * row. unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class DaSaiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call hits the guard.
   */
  private DaSaiDetailsActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View rtvStatusView;

  private View rlTucengOneView;

  public DaSaiDetailsActivity_ViewBinding(DaSaiDetailsActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DaSaiDetailsActivity_ViewBinding(final DaSaiDetailsActivity target, View source) {
    // The base binding runs first, then this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so these
    // ids must match the activity's @BindView ids.
    target.tv_ds_title = Utils.findRequiredViewAsType(source, R.id.tv_app_developer, "field 'tv_ds_title'", TextView.class);
    target.tv_ds_ksms = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_ds_ksms'", TextView.class);
    target.tv_ds_dtime = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_ds_dtime'", TextView.class);
    target.tv_ds_zf = Utils.findRequiredViewAsType(source, R.id.tv_app_privacy, "field 'tv_ds_zf'", TextView.class);
    target.tv_ds_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_ds_count'", TextView.class);
    // This id comes from com.common.base.R, matching the R import in the activity.
    target.rc_paiming = Utils.findRequiredViewAsType(source, com.common.base.R.id.radio, "field 'rc_paiming'", MaxRecycleview.class);
    target.tv_my_rank = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_my_rank'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_my_name'", TextView.class);
    target.tv_my_time = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_my_time'", TextView.class);
    target.tv_my_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_my_score'", TextView.class);
    // One lookup both fills rtv_status and receives the click handler, so the cast and the
    // listener share the same view.
    view = Utils.findRequiredView(source, R.id.rtv_jiexi_jiaojuan, "field 'rtv_status' and method 'doubleClickFilter'");
    target.rtv_status = Utils.castView(view, R.id.rtv_jiexi_jiaojuan, "field 'rtv_status'", RTextView.class);
    rtvStatusView = view;
    // DebouncingOnClickListener drops a click that closely follows another, and then forwards to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_one_point_zero1, "field 'tv_time'", TextView.class);
    target.tv_ds_time = Utils.findRequiredViewAsType(source, R.id.tv_app_detail, "field 'tv_ds_time'", TextView.class);
    target.tv_ds_desc = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_ds_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tuceng_one, "method 'doubleClickFilter'");
    rlTucengOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaSaiDetailsActivity target = this.target;
    // Prevents a double unbind, which would otherwise null already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ds_title = null;
    target.tv_ds_ksms = null;
    target.tv_ds_dtime = null;
    target.tv_ds_zf = null;
    target.tv_ds_count = null;
    target.rc_paiming = null;
    target.tv_my_rank = null;
    target.tv_my_name = null;
    target.tv_my_time = null;
    target.tv_my_score = null;
    target.rtv_status = null;
    target.tv_time = null;
    target.tv_ds_time = null;
    target.tv_ds_desc = null;

    // Detaching the listeners drops their references to the target activity.
    rtvStatusView.setOnClickListener(null);
    rtvStatusView = null;
    rlTucengOneView.setOnClickListener(null);
    rlTucengOneView = null;

    // Runs after this class's own cleanup so the base class clears its bindings last.
    super.unbind();
  }
}
