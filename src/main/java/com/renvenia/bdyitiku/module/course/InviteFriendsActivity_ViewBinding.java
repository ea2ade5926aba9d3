package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.ViewsFlipper;
import com.renvenia.yitiku.R;

/**
 * Binds the invite screen's views and click handlers onto the activity's fields. unbind() undoes
 * every field assignment and listener set here.
 */
public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteFriendsActivity target;

  private View tvYaoqingView;

  private View rtvCountView;

  private View ivOneView;

  private View rlYinsiView;

  private View rtvDatikaView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searching from the decor view lets every lookup reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.iv_if_img = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv_if_img'", ImageView.class);
    View view;
    // This view both fills a field and takes a click handler, so it is looked up once and then
    // cast. The message names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_second_subtitle, "field 'tv_yaoqing' and method 'doubleClickFilter'");
    target.tv_yaoqing = Utils.castView(view, R.id.tv_second_subtitle, "field 'tv_yaoqing'", TextView.class);
    tvYaoqingView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches doubleClickFilter once.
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
    // Only the click handler needs this view, so no field is set. The reference is kept so
    // unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv1, "method 'doubleClickFilter'");
    ivOneView = view;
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
    // A second unbind() fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding stays unusable even if a later step
    // throws.
    this.target = null;

    target.iv_if_img = null;
    target.tv_yaoqing = null;
    target.rtv_look_details = null;
    target.webView = null;
    target.tv_if_count = null;
    target.tv_if_nums = null;
    target.rc_phb = null;
    target.flipper = null;

    // Listeners are removed so the views no longer hold anonymous classes that capture the
    // activity.
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    rtvCountView.setOnClickListener(null);
    rtvCountView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
    rtvDatikaView.setOnClickListener(null);
    rtvDatikaView = null;

    // The base class clears its own bindings last, after this subclass.
    super.unbind();
  }
}
