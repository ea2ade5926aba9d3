/*
 * Finds DownLoadFinishFragment's list and delete button in the inflated layout and sends clicks on
 * that button to the fragment's doubleClickFilter through a debouncing listener. unbind clears the
 * fields and the listener.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class DownLoadFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadFinishFragment target;

  private View view7f080565;

  public DownLoadFinishFragment_ViewBinding(final DownLoadFinishFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_video'", RecyclerView.class);
    // A single lookup serves both the tv_confirm field and the click listener, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, com.common.base.R.id.transition_position, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
    view7f080565 = view;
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
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    // Removing the listener drops the view's reference to the fragment.
    view7f080565.setOnClickListener(null);
    view7f080565 = null;

    super.unbind();
  }
}
