/*
 * Butter Knife view binding for InviteCodeActivity. It finds five required views in the source and
 * assigns them to the activity's fields, throwing if any is missing or of the wrong type. Clicks
 * on tv_course, which has no field, go through a DebouncingOnClickListener to doubleClickFilter.
 * unbind nulls the fields, detaches that listener and then lets the base binding clear its own
 * part.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class InviteCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteCodeActivity target;

  private View courseView;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup checks both that the id exists and that the view has the stated class. The
    // quoted text names the field in the error message.
    target.iv_ic_header = Utils.findRequiredViewAsType(source, R.id.item_zl_xsmf, "field 'iv_ic_header'", ImageView.class);
    target.iv_ic_name = Utils.findRequiredViewAsType(source, R.id.item_zl_xsmf1, "field 'iv_ic_name'", TextView.class);
    target.iv_ic_code = Utils.findRequiredViewAsType(source, R.id.item_zl_money1, "field 'iv_ic_code'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rc_vip, "field 'rl_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    View view;
    // tv_course is bound only for its click, so the view is kept in courseView purely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_course, "method 'doubleClickFilter'");
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ic_header = null;
    target.iv_ic_name = null;
    target.iv_ic_code = null;
    target.rl_img = null;
    target.iv_img = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // listener after unbind.
    courseView.setOnClickListener(null);
    courseView = null;

    super.unbind();
  }
}
