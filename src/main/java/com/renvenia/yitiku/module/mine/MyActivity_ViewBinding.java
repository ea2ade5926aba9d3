package com.renvenia.bdyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds the list, the refresh layout and the two tab buttons; tab clicks go to doubleClickFilter.
 */
public class MyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyActivity target;

  private View rtvDctView;
  private View rtvYctView;

  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has another type, so a layout mismatch
    // fails at bind time.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    // Each tab is both a field and a click target, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_top0, "field 'rtv_dct' and method 'doubleClickFilter'");
    target.rtv_dct = Utils.castView(view, R.id.rl_top0, "field 'rtv_dct'", RTextView.class);
    rtvDctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_one, "field 'rtv_yct' and method 'doubleClickFilter'");
    target.rtv_yct = Utils.castView(view, R.id.rtv_one, "field 'rtv_yct'", RTextView.class);
    rtvYctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_dct = null;
    target.rtv_yct = null;

    // The listeners reference target, so they are removed so that the detached views no longer
    // reach the activity.
    rtvDctView.setOnClickListener(null);
    rtvDctView = null;
    rtvYctView.setOnClickListener(null);
    rtvYctView = null;

    super.unbind();
  }
}
