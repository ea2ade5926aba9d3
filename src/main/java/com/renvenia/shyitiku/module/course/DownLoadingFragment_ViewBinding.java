/*
 * ButterKnife binding for DownLoadingFragment: the constructor finds rc_video and tv_confirm in
 * the fragment's root view and routes debounced clicks on the button to doubleClickFilter, and
 * unbind undoes all of it. A second unbind on the same binding throws, because target is cleared
 * on the first call.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class DownLoadingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadingFragment target;

  private View viewTransitionPosition;

  public DownLoadingFragment_ViewBinding(final DownLoadingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_video'", RecyclerView.class);
    // One view is both the tv_confirm field and the click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, com.common.base.R.id.transition_position, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
    // Kept so unbind can remove the listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails the check above.
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    viewTransitionPosition.setOnClickListener(null);
    viewTransitionPosition = null;

    super.unbind();
  }
}
