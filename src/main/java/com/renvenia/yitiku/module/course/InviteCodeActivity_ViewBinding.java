/*
 * Connects InviteCodeActivity's five annotated fields to views in its window and sends debounced
 * taps on tv_ic_save to doubleClickFilter. The one-argument constructor uses the activity's decor
 * view as the root to search. unbind clears those fields and the save listener, and may run only
 * once.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class InviteCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteCodeActivity target;

  /**
   * Holds the save button, which has no field in the activity, so unbind can remove its listener.
   */
  private View saveView;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.iv_ic_header = Utils.findRequiredViewAsType(source, R.id.iv_ic_header, "field 'iv_ic_header'", ImageView.class);
    target.iv_ic_name = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_ic_name'", TextView.class);
    target.iv_ic_code = Utils.findRequiredViewAsType(source, R.id.iv_ic_code, "field 'iv_ic_code'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ic_save, "method 'doubleClickFilter'");
    saveView = view;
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
    // After a first unbind target is null, so calling this again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ic_header = null;
    target.iv_ic_name = null;
    target.iv_ic_code = null;
    target.rl_img = null;
    target.iv_img = null;

    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
