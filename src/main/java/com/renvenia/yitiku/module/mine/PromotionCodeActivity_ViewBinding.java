/*
 * Binds PromotionCodeActivity's fields to views in its layout and routes clicks on three views
 * into the activity's doubleClickFilter method; unbind undoes all of it. The constructor fills the
 * target's fields and keeps the three clickable views in view0 to view2 so that unbind can detach
 * their listeners. unbind then clears the fields, drops the target and hands over to
 * BaseActivity_ViewBinding. Construction must come after the layout is set, because every lookup
 * is required and throws if an id is missing.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

/**
 * Wires PromotionCodeActivity's two poster view sets and its three click targets (invite list,
 * save, back) to its layout.
 */
public class PromotionCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PromotionCodeActivity target;

  /**
   * Kept so unbind can remove their listeners, in the order promotion_yq, promotion_save,
   * promotion_back.
   */
  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
    // The base class binds its own fields first, from the same root.
    super(target, source);
    this.target = target;

    View view;
    // Each lookup needs the id to be present and of the given type; the quoted text only names the
    // field in the error thrown when it is not.
    target.promotion_bj = Utils.findRequiredViewAsType(source, R.id.promotion_bj, "field 'promotion_bj'", ImageView.class);
    target.promotion_date = Utils.findRequiredViewAsType(source, R.id.promotion_date, "field 'promotion_date'", ImageView.class);
    target.promotion_img = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'promotion_img'", ImageView.class);
    target.promotion_header = Utils.findRequiredViewAsType(source, R.id.promotion_header, "field 'promotion_header'", ImageView.class);
    target.promotion_name = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotion_name'", TextView.class);
    target.promotion_ewm = Utils.findRequiredViewAsType(source, R.id.promotion_ewm, "field 'promotion_ewm'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    // The fields ending in 1 form a second poster set; both sets are bound here whichever one is
    // shown.
    target.promotion_bj1 = Utils.findRequiredViewAsType(source, R.id.promotion_bj1, "field 'promotion_bj1'", ImageView.class);
    target.promotion_header1 = Utils.findRequiredViewAsType(source, R.id.promotion_header1, "field 'promotion_header1'", ImageView.class);
    target.promotion_name1 = Utils.findRequiredViewAsType(source, R.id.promotion_name1, "field 'promotion_name1'", TextView.class);
    target.promotion_ewm1 = Utils.findRequiredViewAsType(source, R.id.promotion_ewm1, "field 'promotion_ewm1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.promotion_yq, "method 'doubleClickFilter'");
    view0 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has already handled. All
    // three views call doubleClickFilter, which gets the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_save, "method 'doubleClickFilter'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_back, "method 'doubleClickFilter'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionCodeActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding stops holding the activity.
    this.target = null;

    target.promotion_bj = null;
    target.promotion_date = null;
    target.promotion_img = null;
    target.promotion_header = null;
    target.promotion_name = null;
    target.promotion_ewm = null;
    target.rl_img = null;
    target.promotion_bj1 = null;
    target.promotion_header1 = null;
    target.promotion_name1 = null;
    target.promotion_ewm1 = null;
    // Removing the listeners stops the views from calling into the activity after unbinding.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;

    // The base class clears its own part last.
    super.unbind();
  }
}
