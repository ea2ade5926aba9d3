/*
 * Binds the contest-details activity's views by id and wires two views, the status button and
 * tv_ds_video, to its doubleClickFilter. The constructor looks up each required view in the given
 * root and assigns it to the activity's fields, failing if one is missing or has the wrong type.
 * unbind reverses this exactly once: it nulls the fields, detaches both click listeners and then
 * lets the base binding clean up.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class DaSaiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind is detected and rejected.
   */
  private DaSaiDetailsActivity target;

  /**
   * The status button view is kept here so unbind can remove its listener after the target's field
   * is cleared.
   */
  private View rtvStatusClickView;

  /**
   * Holds the tv_ds_video view for the same listener removal in unbind.
   */
  private View rlTucengOneView;

  public DaSaiDetailsActivity_ViewBinding(DaSaiDetailsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public DaSaiDetailsActivity_ViewBinding(DaSaiDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_ds_title = Utils.findRequiredViewAsType(source, R.id.tv_ds_title, "field 'tv_ds_title'", TextView.class);
    target.tv_ds_ksms = Utils.findRequiredViewAsType(source, R.id.tv_ds_ksms, "field 'tv_ds_ksms'", TextView.class);
    target.tv_ds_dtime = Utils.findRequiredViewAsType(source, R.id.tv_ds_dtime, "field 'tv_ds_dtime'", TextView.class);
    target.tv_ds_zf = Utils.findRequiredViewAsType(source, R.id.tv_ds_zf, "field 'tv_ds_zf'", TextView.class);
    target.tv_ds_count = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_ds_count'", TextView.class);
    target.rc_paiming = Utils.findRequiredViewAsType(source, R.id.rc_paiming, "field 'rc_paiming'", MaxRecycleview.class);
    target.tv_my_rank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tv_my_rank'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_my_time = Utils.findRequiredViewAsType(source, R.id.tv_my_time, "field 'tv_my_time'", TextView.class);
    target.tv_my_score = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tv_my_score'", TextView.class);
    // A single lookup serves both the field and the click handler, which is why the message names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.rtv_status, "field 'rtv_status' and method 'doubleClickFilter'");
    target.rtv_status = Utils.castView(view, R.id.rtv_status, "field 'rtv_status'", RTextView.class);
    rtvStatusClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before it hands the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_ds_time = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_ds_time'", TextView.class);
    target.tv_ds_desc = Utils.findRequiredViewAsType(source, R.id.tv_ds_desc, "field 'tv_ds_desc'", TextView.class);
    // This view is only clicked, never stored in a field, so a plain findRequiredView is enough.
    view = Utils.findRequiredView(source, R.id.tv_ds_video, "method 'doubleClickFilter'");
    rlTucengOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DaSaiDetailsActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on null views.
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

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    rtvStatusClickView.setOnClickListener(null);
    rtvStatusClickView = null;
    rlTucengOneView.setOnClickListener(null);
    rlTucengOneView = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
