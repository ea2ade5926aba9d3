/*
 * Connects DaSaiDetailsActivity's annotated fields to views in its layout, attaches click
 * listeners to two views, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view; every lookup throws if the id is absent or the view has the wrong type.
 * Clicks on the status button and on rl_tuceng_one both reach target.doubleClickFilter through
 * ButterKnife's DebouncingOnClickListener, which ignores a click arriving right after another. The
 * parent binding runs before these lookups and is released after them in unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class DaSaiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind clears it and uses null to detect a second call.
   */
  private DaSaiDetailsActivity target;

  /**
   * Kept so unbind can detach the listener set in the constructor.
   */
  private View viewRtvStatus;

  private View viewTuceng;

  public DaSaiDetailsActivity_ViewBinding(DaSaiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaSaiDetailsActivity_ViewBinding(final DaSaiDetailsActivity target, View source) {
    // The base activity's bindings are made first, against the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.tv_ds_title = Utils.findRequiredViewAsType(source, R.id.tv_app_developer, "field 'tv_ds_title'", TextView.class);
    target.tv_ds_ksms = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_ds_ksms'", TextView.class);
    target.tv_ds_dtime = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_ds_dtime'", TextView.class);
    target.tv_ds_zf = Utils.findRequiredViewAsType(source, R.id.tv_app_privacy, "field 'tv_ds_zf'", TextView.class);
    target.tv_ds_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_ds_count'", TextView.class);
    target.rc_paiming = Utils.findRequiredViewAsType(source, com.common.base.R.id.radio, "field 'rc_paiming'", MaxRecycleview.class);
    target.tv_my_rank = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_my_rank'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_my_name'", TextView.class);
    target.tv_my_time = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_my_time'", TextView.class);
    target.tv_my_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_my_score'", TextView.class);
    // Looked up as a plain View first because the same view is both stored in rtv_status and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.rtv_jiexi_jiaojuan, "field 'rtv_status' and method 'doubleClickFilter'");
    target.rtv_status = Utils.castView(view, R.id.rtv_jiexi_jiaojuan, "field 'rtv_status'", RTextView.class);
    viewRtvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_one_point_zero1, "field 'tv_time'", TextView.class);
    target.tv_ds_time = Utils.findRequiredViewAsType(source, R.id.tv_app_detail, "field 'tv_ds_time'", TextView.class);
    target.tv_ds_desc = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_ds_desc'", TextView.class);
    // rl_tuceng_one has no field in the activity, only the click route to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.rl_tuceng_one, "method 'doubleClickFilter'");
    viewTuceng = view;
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
    // Calling unbind twice throws IllegalStateException.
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

    // Detaching the listeners drops the anonymous classes that hold the activity reference.
    viewRtvStatus.setOnClickListener(null);
    viewRtvStatus = null;
    viewTuceng.setOnClickListener(null);
    viewTuceng = null;

    super.unbind();
  }
}
