/*
 * Binds MyOrderActivity's list, refresh layout, top LinearLayout and four RTextView tabs to views
 * looked up in a source view, and routes clicks on all four tabs to the activity's
 * doubleClickFilter. The constructor fills the activity's fields, so it must finish before the
 * activity uses them. unbind undoes everything exactly once: it nulls the fields, detaches the
 * four click listeners and then hands off to BaseActivity_ViewBinding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields; once it is null, the bindings count as
   * cleared.
   */
  private MyOrderActivity target;

  /**
   * The clickable views are kept here as well as in the activity. unbind can then remove their
   * listeners after it has nulled the activity's fields.
   */
  private View allClickView;
  private View dzfClickView;
  private View yzfClickView;
  private View yqxClickView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Looks up ids under the window's decor view, so the content view must already be set;
    // otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and the quoted description goes into that
    // error. castView then throws if the view is not an RTextView.
    view = Utils.findRequiredView(source, R.id.rl_more_zl, "field 'rtv_all' and method 'doubleClickFilter'");
    target.rtv_all = Utils.castView(view, R.id.rl_more_zl, "field 'rtv_all'", RTextView.class);
    allClickView = view;
    // Each tab gets its own DebouncingOnClickListener, so rapid repeat taps are filtered before
    // doubleClickFilter runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rtv_dzf' and method 'doubleClickFilter'");
    target.rtv_dzf = Utils.castView(view, R.id.rl_version, "field 'rtv_dzf'", RTextView.class);
    dzfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_sd, "field 'rtv_yzf' and method 'doubleClickFilter'");
    target.rtv_yzf = Utils.castView(view, R.id.rtv_sd, "field 'rtv_yzf'", RTextView.class);
    yzfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_return, "field 'rtv_yqx' and method 'doubleClickFilter'");
    target.rtv_yqx = Utils.castView(view, R.id.rtv_return, "field 'rtv_yqx'", RTextView.class);
    yqxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_jiexi, "field 'li_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call lands here and throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_all = null;
    target.rtv_dzf = null;
    target.rtv_yzf = null;
    target.rtv_yqx = null;
    target.li_top = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    allClickView.setOnClickListener(null);
    allClickView = null;
    dzfClickView.setOnClickListener(null);
    dzfClickView = null;
    yzfClickView.setOnClickListener(null);
    yzfClickView = null;
    yqxClickView.setOnClickListener(null);
    yqxClickView = null;

    // The base class's bindings are cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
