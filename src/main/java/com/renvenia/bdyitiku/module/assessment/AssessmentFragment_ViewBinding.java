/*
 * Attaches AssessmentFragment's views once the base binding has run. It looks up and casts three
 * fragment fields by resource id and puts a debouncing click listener on five views, every one of
 * which calls the fragment's doubleClickFilter. Each clicked view is kept in its own field so that
 * unbind can take its listener off later. unbind works once only: it clears the fragment fields,
 * removes the listeners and then hands over to the base unbind.
 */
package com.renvenia.bdyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AssessmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AssessmentFragment target;

  private View viewRtvJzl;

  private View viewRtvNoUpdate;

  private View viewRlXiexi;

  private View viewRootHeader;

  private View viewRlZsls;

  public AssessmentFragment_ViewBinding(final AssessmentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
    // rtv_jzl is both a field and a click target, so the same view is cast to RTextView and also
    // gets a listener.
    target.rtv_title = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    viewRtvJzl = view;
    // The debouncing listener drops quick repeat clicks, so one tap reaches doubleClickFilter
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_no_update, "method 'doubleClickFilter'");
    viewRtvNoUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiexi, "method 'doubleClickFilter'");
    viewRlXiexi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_header, "method 'doubleClickFilter'");
    viewRootHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    viewRlZsls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentFragment target = this.target;
    // A second unbind call throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_title = null;
    target.rl_header = null;
    target.rl_close = null;

    // The anonymous listeners hold the fragment through target, so each one is removed before its
    // view field is cleared.
    viewRtvJzl.setOnClickListener(null);
    viewRtvJzl = null;
    viewRtvNoUpdate.setOnClickListener(null);
    viewRtvNoUpdate = null;
    viewRlXiexi.setOnClickListener(null);
    viewRlXiexi = null;
    viewRootHeader.setOnClickListener(null);
    viewRootHeader = null;
    viewRlZsls.setOnClickListener(null);
    viewRlZsls = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
