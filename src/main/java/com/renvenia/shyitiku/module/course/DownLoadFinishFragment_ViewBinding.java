/*
 * Connects DownLoadFinishFragment to its layout: it finds the list and the confirm button, stores
 * them in the fragment, and sends confirm clicks to doubleClickFilter. unbind clears the fields
 * and the listener, and it may run only once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class DownLoadFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadFinishFragment target;

  private View tvConfirmView;

  public DownLoadFinishFragment_ViewBinding(final DownLoadFinishFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_video'", RecyclerView.class);
    // One lookup serves both the tv_confirm field and the click handler.
    View view = Utils.findRequiredView(source, com.common.base.R.id.transition_position, "field 'tv_confirm' and method 'doubleClickFilter'");
    // castView throws if the view is not a TextView.
    target.tv_confirm = Utils.castView(view, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat clicks on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadFinishFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
