/*
 * Wires AIRankingActivity to its layout through ButterKnife. The constructor looks up each
 * annotated view by id and stores it in the activity's field. It also attaches debouncing click
 * listeners to the three clickable views, all forwarding to doubleClickFilter. The views carrying
 * listeners are kept in fields here so unbind can detach them later. unbind reverses this work
 * once, clearing the activity fields and listeners before delegating to the base binding.
 */
package com.renvenia.yitiku.module.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class AIRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private AIRankingActivity target;

  private View ivFinishView;

  private View rtvDtcbView;

  private View rtvKpyView;

  public AIRankingActivity_ViewBinding(AIRankingActivity target) {
    // Binding against an activity searches its window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AIRankingActivity_ViewBinding(final AIRankingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.rc_ai_rank = Utils.findRequiredViewAsType(source, R.id.rc_ai_rank, "field 'rc_ai_rank'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.my_rank = Utils.findRequiredViewAsType(source, R.id.my_rank, "field 'my_rank'", TextView.class);
    target.tv_my_day = Utils.findRequiredViewAsType(source, R.id.tv_my_day, "field 'tv_my_day'", TextView.class);
    target.tv_my_day1 = Utils.findRequiredViewAsType(source, R.id.tv_my_day1, "field 'tv_my_day1'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.my_header = Utils.findRequiredViewAsType(source, R.id.my_header, "field 'my_header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'doubleClickFilter'");
    ivFinishView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dtcb, "method 'doubleClickFilter'");
    rtvDtcbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_kpy, "method 'doubleClickFilter'");
    rtvKpyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AIRankingActivity target = this.target;
    // A second unbind call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ai_rank = null;
    target.tv_time = null;
    target.my_rank = null;
    target.tv_my_day = null;
    target.tv_my_day1 = null;
    target.tv_my_name = null;
    target.my_header = null;

    // Removing the listeners drops the references these views hold to the activity through them.
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    rtvDtcbView.setOnClickListener(null);
    rtvDtcbView = null;
    rtvKpyView.setOnClickListener(null);
    rtvKpyView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
