/*
 * Binds DownLoadFinishFragment's list and confirm button and sends that button's debounced clicks
 * to doubleClickFilter. unbind nulls both fields and detaches the listener. It may run only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class DownLoadFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadFinishFragment target;

  private View view7f080565;

  public DownLoadFinishFragment_ViewBinding(final DownLoadFinishFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_video'", RecyclerView.class);
    // One view serves as both the tv_confirm field and the click source, so castView checks that
    // it is a TextView before it is stored.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    // The listener is detached so the button stops calling into the fragment after unbinding.
    view7f080565.setOnClickListener(null);
    view7f080565 = null;

    super.unbind();
  }
}
