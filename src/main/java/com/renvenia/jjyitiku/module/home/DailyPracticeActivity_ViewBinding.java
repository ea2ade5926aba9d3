/*
 * Binds the views of DailyPracticeActivity's layout into its fields and sends clicks on two of
 * those views to the activity's doubleClickFilter. The constructor looks up each view by id under
 * the source root, then attaches debouncing click listeners. It keeps its own references to the
 * two clickable views so unbind can detach their listeners. unbind clears the target fields and
 * listeners before the base class unbinds, and it may run only once per binding.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CircularProgressView;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class DailyPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private DailyPracticeActivity target;

  /**
   * Held only so unbind can remove the listener attached to this view.
   */
  private View rtvStartView;

  private View rlPlayVideoView;

  @UiThread
  public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_auto, "field 'rc_topbar'", RecyclerView.class);
    target.rc_paiming = Utils.findRequiredViewAsType(source, com.common.base.R.id.radio, "field 'rc_paiming'", MaxRecycleview.class);
    target.rtv_count = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rtv_count'", RTextView.class);
    target.rv_day_name = Utils.findRequiredViewAsType(source, R.id.rtv_spjx, "field 'rv_day_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
    target.tv_zql = Utils.findRequiredViewAsType(source, R.id.tv_third_ping_bokecc, "field 'tv_zql'", TextView.class);
    target.tv_pjl = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_pjl'", TextView.class);
    // One lookup serves both the rtv_start field and the click handler; castView then checks the
    // view's type.
    view = Utils.findRequiredView(source, R.id.rtv_jiexi, "field 'rtv_start' and method 'doubleClickFilter'");
    target.rtv_start = Utils.castView(view, R.id.rtv_jiexi, "field 'rtv_start'", RTextView.class);
    rtvStartView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircularProgressView.class);
    target.progress_right = Utils.findRequiredViewAsType(source, com.common.base.R.id.parallax, "field 'progress_right'", CircularProgressView.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.examinationFragment, "field 'mExpressContainer'", FrameLayout.class);
    // This view gets no field, only a click listener; both clickable views reach the same handler,
    // which can tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_play_video, "method 'doubleClickFilter'");
    rlPlayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyPracticeActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_topbar = null;
    target.rc_paiming = null;
    target.rtv_count = null;
    target.rv_day_name = null;
    target.tv_desc = null;
    target.tv_zql = null;
    target.tv_pjl = null;
    target.rtv_start = null;
    target.progress_left = null;
    target.progress_right = null;
    target.mExpressContainer = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    rtvStartView.setOnClickListener(null);
    rtvStartView = null;
    rlPlayVideoView.setOnClickListener(null);
    rlPlayVideoView = null;

    // The base class unbinds last, after this class's fields are cleared.
    super.unbind();
  }
}
