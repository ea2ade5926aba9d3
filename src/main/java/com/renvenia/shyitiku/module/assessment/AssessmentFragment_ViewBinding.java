/*
 * Wires an AssessmentFragment to its views. The constructor looks up each required view in the
 * source tree, stores three of them into the fragment's fields, and routes clicks on five views
 * through debounced listeners to the fragment's doubleClickFilter. Each clicked view is also kept
 * in a field of this binding so that unbind can detach its listener. Construction must come before
 * unbind, and unbind may run only once; the base binding is built first and cleared last.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AssessmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AssessmentFragment target;

  /**
   * These five view fields exist only so unbind can remove the click listeners; of them, the
   * fragment itself keeps just rtv_title.
   */
  private View rtvTitleView;

  private View rtvNoUpdateView;

  private View rlXiexiView;

  private View rootHeaderView;

  private View rlZslsView;

  public AssessmentFragment_ViewBinding(final AssessmentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view both fills rtv_title and gets a click listener. findRequiredView throws if the
    // id is absent, naming the field and method from the description string.
    view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
    target.rtv_title = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    rtvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rl_header and rl_close are only stored, with no click handling.
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_no_update, "method 'doubleClickFilter'");
    rtvNoUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiexi, "method 'doubleClickFilter'");
    rlXiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_header, "method 'doubleClickFilter'");
    rootHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    rlZslsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentFragment target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_title = null;
    target.rl_header = null;
    target.rl_close = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the
    // detached views no longer hold it.
    rtvTitleView.setOnClickListener(null);
    rtvTitleView = null;
    rtvNoUpdateView.setOnClickListener(null);
    rtvNoUpdateView = null;
    rlXiexiView.setOnClickListener(null);
    rlXiexiView = null;
    rootHeaderView.setOnClickListener(null);
    rootHeaderView = null;
    rlZslsView.setOnClickListener(null);
    rlZslsView = null;

    super.unbind();
  }
}
