/*
 * Connects a MyCourseActivity to its layout: it looks up the list, the refresh layout and a
 * container by id. For four text views it both assigns the activity field and attaches a
 * debouncing click listener that forwards to doubleClickFilter. Those four views are also kept
 * here so that unbind can remove their listeners. unbind then nulls every field it set, and it may
 * run only once.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind call checks this.
   */
  private MyCourseActivity target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View rtvAllView;

  private View rtvDzfView;

  private View rtvYzfView;

  private View rtvYqxView;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // The decor view is the lookup root, so ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    // The view is fetched as a plain View first because it has two roles: castView checks that it
    // is an RTextView for the field, and the listener is attached to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_more_zl, "field 'rtv_all' and method 'doubleClickFilter'");
    target.rtv_all = Utils.castView(view, R.id.rl_more_zl, "field 'rtv_all'", RTextView.class);
    rtvAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after an earlier click, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View p0) {
                                target.doubleClickFilter(p0);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rtv_dzf' and method 'doubleClickFilter'");
    target.rtv_dzf = Utils.castView(view, R.id.rl_version, "field 'rtv_dzf'", RTextView.class);
    rtvDzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View p0) {
                                target.doubleClickFilter(p0);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.rtv_sd, "field 'rtv_yzf' and method 'doubleClickFilter'");
    target.rtv_yzf = Utils.castView(view, R.id.rtv_sd, "field 'rtv_yzf'", RTextView.class);
    rtvYzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View p0) {
                                target.doubleClickFilter(p0);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.rtv_return, "field 'rtv_yqx' and method 'doubleClickFilter'");
    target.rtv_yqx = Utils.castView(view, R.id.rtv_return, "field 'rtv_yqx'", RTextView.class);
    rtvYqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View p0) {
                                target.doubleClickFilter(p0);
                              }
                            });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_jiexi, "field 'li_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second call throws here, before it touches the listener fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_all = null;
    target.rtv_dzf = null;
    target.rtv_yzf = null;
    target.rtv_yqx = null;
    target.li_top = null;

    // Both the listener and the reference are removed, so the view no longer calls into the
    // unbound activity.
    rtvAllView.setOnClickListener(null);
    rtvAllView = null;
    rtvDzfView.setOnClickListener(null);
    rtvDzfView = null;
    rtvYzfView.setOnClickListener(null);
    rtvYzfView = null;
    rtvYqxView.setOnClickListener(null);
    rtvYqxView = null;

    super.unbind();
  }
}
