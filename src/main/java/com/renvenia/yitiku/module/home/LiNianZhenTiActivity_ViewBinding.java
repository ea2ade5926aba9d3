/*
 * Wires LiNianZhenTiActivity's views to its fields and routes clicks on four views through
 * DebouncingOnClickListener to doubleClickFilter. The constructor looks up each view in the source
 * and casts it to its field type. unbind undoes this: it nulls the fields and detaches the
 * listeners. The target is kept only between binding and unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.widget.RTextView;

public class LiNianZhenTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private LiNianZhenTiActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewTvExamChange;

  private View viewRlChange;

  private View viewImgHomeAdvers;

  private View viewIvChooseData;

  public LiNianZhenTiActivity_ViewBinding(LiNianZhenTiActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LiNianZhenTiActivity_ViewBinding(final LiNianZhenTiActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has a
    // different type, so layout changes break binding at once.
    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    viewTvExamChange = view;
    // The debouncing listener drops rapid repeat clicks before calling doubleClickFilter on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.view, "field 'textView'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.cus_bottom, "field 'cus_bottom'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'doubleClickFilter'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
    viewRlChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.img_home_advers, "field 'img_home_advers' and method 'doubleClickFilter'");
    target.img_home_advers = Utils.castView(view, R.id.img_home_advers, "field 'img_home_advers'", ImageView.class);
    viewImgHomeAdvers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
    // iv_choose_data only gets a click binding; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    viewIvChooseData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiNianZhenTiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_lnzk = null;
    target.tv_exam_change = null;
    target.textView = null;
    target.rtv_km = null;
    target.iv_top = null;
    target.rl_back = null;
    target.cus_bottom = null;
    target.rl_change = null;
    target.rtv_change = null;
    target.img_home_advers = null;
    target.rc_topbar1 = null;

    // Listeners are removed so the detached views no longer refer back to the activity.
    viewTvExamChange.setOnClickListener(null);
    viewTvExamChange = null;
    viewRlChange.setOnClickListener(null);
    viewRlChange = null;
    viewImgHomeAdvers.setOnClickListener(null);
    viewImgHomeAdvers = null;
    viewIvChooseData.setOnClickListener(null);
    viewIvChooseData = null;

    super.unbind();
  }
}
