/*
 * Butter Knife binding for the order list screen. The constructor looks up each required view by
 * id, stores it in the activity's fields, and points four tab-like text views at the activity's
 * doubleClickFilter through debouncing listeners. It keeps its own reference to each clickable
 * view so that unbind can later detach those listeners. Call unbind once only: it clears the
 * activity's fields and listeners, then hands off to the base binding.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderActivity target;

  private View rtvAllView;

  private View rtvDzfView;

  private View rtvYzfView;

  private View rtvYqxView;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    // The base binding runs first, so fields declared on the base activity are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more_zl, "field 'rtv_all' and method 'doubleClickFilter'");
    target.rtv_all = Utils.castView(view, R.id.rl_more_zl, "field 'rtv_all'", RTextView.class);
    // The view is also kept here because unbind clears the activity's field first and still needs
    // a handle to remove the listener.
    rtvAllView = view;
    // All four views call the same doubleClickFilter with the clicked view, so the activity must
    // tell them apart by the view's id.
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
    MyOrderActivity target = this.target;
    // Clearing target before the teardown makes a second unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_all = null;
    target.rtv_dzf = null;
    target.rtv_yzf = null;
    target.rtv_yqx = null;
    target.li_top = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable.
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
