/*
 * Binds the invite-friends screen's views and click handlers to an InviteFriendsActivity through
 * ButterKnife. The constructor fills eight view fields on the activity. It also attaches a
 * debounced listener to five views, and each listener forwards to the activity's
 * doubleClickFilter. Two of those five views also fill a field; the other three are kept only in
 * this binding. The binding must be created on the UI thread once the layout exists. unbind must
 * be called exactly once, and it releases the fields, the listeners and then the base binding, in
 * that order.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.ViewsFlipper;
import com.renvenia.yitiku.R;

public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private InviteFriendsActivity target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners. iv1, rl_yinsi
   * and rtv_datika have no activity field, so these fields are their only handles.
   */
  private View tvSecondSubtitleView;

  private View rtvCountView;

  private View iv1View;

  private View rlYinsiView;

  private View rtvDatikaView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    // The base binding runs before any field of this class is set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // an ImageView, so a layout change fails at bind time, not later.
    target.iv_if_img = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv_if_img'", ImageView.class);
    View view;
    // Lookup and cast are split here because the same view is needed both as a typed field and as
    // the holder of a listener.
    view = Utils.findRequiredView(source, R.id.tv_second_subtitle, "field 'tv_yaoqing' and method 'doubleClickFilter'");
    target.tv_yaoqing = Utils.castView(view, R.id.tv_second_subtitle, "field 'tv_yaoqing'", TextView.class);
    tvSecondSubtitleView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_count, "field 'rtv_look_details' and method 'doubleClickFilter'");
    target.rtv_look_details = Utils.castView(view, R.id.rtv_count, "field 'rtv_look_details'", RTextView.class);
    rtvCountView = view;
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
    // Listener-only binding: the view is looked up but no activity field receives it.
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
    // Calling unbind a second time throws rather than silently doing nothing.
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

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    tvSecondSubtitleView.setOnClickListener(null);
    tvSecondSubtitleView = null;
    rtvCountView.setOnClickListener(null);
    rtvCountView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
    rtvDatikaView.setOnClickListener(null);
    rtvDatikaView = null;

    // The base binding is released last, the reverse of the constructor, which binds it first.
    super.unbind();
  }
}
