/*
 * ButterKnife binding for InviteCodeActivity: finds its five views by id, wires a debounced click
 * on tv_course to doubleClickFilter, and unbind clears all of them again. The click view is held
 * in this binding's own field, because the activity declares only a method for it and no field.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class InviteCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteCodeActivity target;

  private View viewTourCourse;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // The one-argument form binds against the activity's window decor view, so the content layout
    // must already be set for the required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_ic_header = Utils.findRequiredViewAsType(source, R.id.item_zl_xsmf, "field 'iv_ic_header'", ImageView.class);
    target.iv_ic_name = Utils.findRequiredViewAsType(source, R.id.item_zl_xsmf1, "field 'iv_ic_name'", TextView.class);
    target.iv_ic_code = Utils.findRequiredViewAsType(source, R.id.item_zl_money1, "field 'iv_ic_code'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rc_vip, "field 'rl_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    // Only the click is bound for tv_course; no target field receives it.
    view = Utils.findRequiredView(source, R.id.tv_course, "method 'doubleClickFilter'");
    viewTourCourse = view;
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
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ic_header = null;
    target.iv_ic_name = null;
    target.iv_ic_code = null;
    target.rl_img = null;
    target.iv_img = null;

    // Removing the listener drops the anonymous listener's reference to target.
    viewTourCourse.setOnClickListener(null);
    viewTourCourse = null;

    super.unbind();
  }
}
