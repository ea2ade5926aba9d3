/*
 * ButterKnife binding for InviteCodeActivity. It assigns the five card views and attaches a
 * debouncing click listener on the save button that forwards to doubleClickFilter. The
 * one-argument constructor binds against the window's decor view, so the whole activity layout is
 * searched. unbind nulls every field and removes the listener, and a repeated call throws.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class InviteCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteCodeActivity target;

  private View viewTvCourse;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Delegates to the two-argument constructor using the activity's root decor view as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_ic_header = Utils.findRequiredViewAsType(source, R.id.item_zl_xsmf, "field 'iv_ic_header'", ImageView.class);
    target.iv_ic_name = Utils.findRequiredViewAsType(source, R.id.item_zl_xsmf1, "field 'iv_ic_name'", TextView.class);
    target.iv_ic_code = Utils.findRequiredViewAsType(source, R.id.item_zl_money1, "field 'iv_ic_code'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rc_vip, "field 'rl_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    View view;
    // tv_course is bound only for its click method, so no field keeps it; viewTvCourse holds it so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_course, "method 'doubleClickFilter'");
    viewTvCourse = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
    // permission requests.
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
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ic_header = null;
    target.iv_ic_name = null;
    target.iv_ic_code = null;
    target.rl_img = null;
    target.iv_img = null;

    viewTvCourse.setOnClickListener(null);
    viewTvCourse = null;

    super.unbind();
  }
}
