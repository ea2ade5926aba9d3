/*
 * Binds InviteFriendsActivity's view fields to views found under a root view, sends clicks on five
 * of those views to the activity's doubleClickFilter method, and undoes both on unbind. The
 * constructor looks up each view by resource id, casts it to the field's type and stores it on the
 * activity. The five clickable views are also kept in this binding's own fields so that unbind can
 * detach their listeners. A lookup that finds no view, or a view of the wrong type, fails during
 * construction with the quoted field description. unbind may run only once; a second call throws.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.ViewsFlipper;
import com.renvenia.yitiku.R;

public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null and uses that null to detect a repeated call.
   */
  private InviteFriendsActivity target;

  /**
   * Clickable views are held here rather than read back from the activity, so unbind can still
   * remove their listeners after it has nulled the activity's fields.
   */
  private View tvYaoqingView;

  private View rtvLookDetailsView;

  private View iv1View;

  private View rlYinsiView;

  private View rtvDatikaView;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_if_img = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv_if_img'", ImageView.class);
    View view;
    // findRequiredView fails with the quoted description if the id is missing; the same view is
    // then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_second_subtitle, "field 'tv_yaoqing' and method 'doubleClickFilter'");
    target.tv_yaoqing = Utils.castView(view, R.id.tv_second_subtitle, "field 'tv_yaoqing'", TextView.class);
    tvYaoqingView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // the previous one, so a burst of taps reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_count, "field 'rtv_look_details' and method 'doubleClickFilter'");
    target.rtv_look_details = Utils.castView(view, R.id.rtv_count, "field 'rtv_look_details'", RTextView.class);
    rtvLookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'webView'", WebView.class);
    target.tv_if_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_if_count'", TextView.class);
    target.tv_if_nums = Utils.findRequiredViewAsType(source, R.id.tv_cts, "field 'tv_if_nums'", TextView.class);
    target.rc_phb = Utils.findRequiredViewAsType(source, R.id.rc_Jx, "field 'rc_phb'", RecyclerView.class);
    target.flipper = Utils.findRequiredViewAsType(source, com.common.base.R.id.expanded_menu, "field 'flipper'", ViewsFlipper.class);
    // iv1 has no field on the activity; it is looked up only to attach the click handler, so only
    // this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.iv1, "method 'doubleClickFilter'");
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'doubleClickFilter'");
    rlYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_datika, "method 'doubleClickFilter'");
    rtvDatikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_if_img = null;
    target.tv_yaoqing = null;
    target.rtv_look_details = null;
    target.webView = null;
    target.tv_if_count = null;
    target.tv_if_nums = null;
    target.rc_phb = null;
    target.flipper = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // handlers that call into the activity.
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    rtvLookDetailsView.setOnClickListener(null);
    rtvLookDetailsView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
    rtvDatikaView.setOnClickListener(null);
    rtvDatikaView = null;

    // The superclass unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
