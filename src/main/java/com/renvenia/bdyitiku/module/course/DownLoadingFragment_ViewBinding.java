/*
 * ButterKnife binding for DownLoadingFragment. It looks up the list and the header button in the
 * inflated layout, then routes button clicks through a debouncing listener to doubleClickFilter.
 * unbind clears those references and the listener, and throws if it is called a second time.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class DownLoadingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadingFragment target;

  private View viewTransitionPosition;

  @UiThread
  public DownLoadingFragment_ViewBinding(final DownLoadingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_video'", RecyclerView.class);
    View view;
    // The description string is only used in the error thrown when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, com.common.base.R.id.transition_position, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
    // Kept so unbind can detach the click listener after the field is cleared.
    viewTransitionPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadingFragment target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    viewTransitionPosition.setOnClickListener(null);
    viewTransitionPosition = null;

    super.unbind();
  }
}
