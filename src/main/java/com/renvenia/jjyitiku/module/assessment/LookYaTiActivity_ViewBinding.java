/*
 * Binds LookYaTiActivity's fields to views found under a root view and routes taps on the title
 * and on the rc_order view to doubleClickFilter. unbind reverses every assignment and listener.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LookYaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LookYaTiActivity target;

  private View rtvTitleView;

  private View rcOrderView;

  public LookYaTiActivity_ViewBinding(LookYaTiActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LookYaTiActivity_ViewBinding(final LookYaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view throws, and the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
    target.rtv_title = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    // The reference is kept so unbind can detach the listener later.
    rtvTitleView = view;
    // The debouncing listener suppresses rapid repeat taps before doubleClickFilter is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rc_order, "method 'doubleClickFilter'");
    rcOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    LookYaTiActivity target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_title = null;
    target.rl_header = null;
    target.rc_view = null;

    // Removing listeners drops their references back to the activity.
    rtvTitleView.setOnClickListener(null);
    rtvTitleView = null;
    rcOrderView.setOnClickListener(null);
    rcOrderView = null;

    super.unbind();
  }
}
