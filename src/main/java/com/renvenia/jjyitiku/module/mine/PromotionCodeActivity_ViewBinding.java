/*
 * Butter Knife binding for the promotion poster screen. The constructor resolves eleven required
 * views into the activity's fields and attaches debouncing listeners to three more views, all of
 * which call doubleClickFilter. Those three views are not stored on the activity, so this binding
 * keeps its own reference to each one; unbind uses them to detach the listeners after clearing the
 * activity's fields. unbind may run only once, and the base binding is set up first and torn down
 * last.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class PromotionCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PromotionCodeActivity target;

  private View parentView;

  private View peDjView;

  private View peFourView;

  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
    // The base binding must run first so that the base activity's own views are resolved before
    // these.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the quoted field name appears
    // in that error; ids are drawn from three different resource classes, matching the annotations
    // on the activity.
    target.promotion_bj = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'promotion_bj'", ImageView.class);
    target.promotion_name = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pdfView, "field 'promotion_name'", TextView.class);
    target.promotion_header = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pb_ping_video_server, "field 'promotion_header'", ImageView.class);
    target.promotion_date = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pb_brightness, "field 'promotion_date'", ImageView.class);
    target.promotion_img = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pc_char, "field 'promotion_img'", ImageView.class);
    target.promotion_ewm = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pb_exam_progress, "field 'promotion_ewm'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rc_vip, "field 'rl_img'", RelativeLayout.class);
    target.promotion_header1 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pb_volume, "field 'promotion_header1'", ImageView.class);
    target.promotion_ewm1 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pb_ping_cc, "field 'promotion_ewm1'", ImageView.class);
    target.promotion_bj1 = Utils.findRequiredViewAsType(source, R.id.parent_matrix, "field 'promotion_bj1'", ImageView.class);
    target.promotion_name1 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.pe_desc, "field 'promotion_name1'", TextView.class);
    // These click-only views have no field on the activity, so the description names just the
    // method.
    view = Utils.findRequiredView(source, com.mobile.auth.R.id.parent, "method 'doubleClickFilter'");
    // Kept here because nothing else holds this view, and unbind needs it to remove the listener.
    parentView = view;
    // The debouncing listener forwards the clicked view, and the activity's doClick picks the
    // action by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.pe_dj, "method 'doubleClickFilter'");
    peDjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.pe_four, "method 'doubleClickFilter'");
    peFourView = view;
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
    // A second unbind call fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity no longer refers to views that outlive it.
    target.promotion_bj = null;
    target.promotion_name = null;
    target.promotion_header = null;
    target.promotion_date = null;
    target.promotion_img = null;
    target.promotion_ewm = null;
    target.rl_img = null;
    target.promotion_header1 = null;
    target.promotion_ewm1 = null;
    target.promotion_bj1 = null;
    target.promotion_name1 = null;

    // Each listener refers to the activity, so it is removed before this binding drops its own
    // reference to the view.
    parentView.setOnClickListener(null);
    parentView = null;
    peDjView.setOnClickListener(null);
    peDjView = null;
    peFourView.setOnClickListener(null);
    peFourView = null;

    // The base binding is released last, mirroring the constructor, where it was set up first.
    super.unbind();
  }
}
