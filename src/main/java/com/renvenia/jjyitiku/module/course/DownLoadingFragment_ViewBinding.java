/*
 * Butter Knife view binding for DownLoadingFragment. It looks up the RecyclerView and the confirm
 * TextView in the source view and assigns them to the fragment's fields. Clicks on that TextView
 * go through a DebouncingOnClickListener to doubleClickFilter, and unbind reverses all of it.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class DownLoadingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadingFragment target;

  private View tvConfirmView;

  public DownLoadingFragment_ViewBinding(final DownLoadingFragment target, View source) {
    // The base binding runs first so the parent class's fields are bound before this class's.
    super(target, source);

    this.target = target;

    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_video'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler. The view is kept in tvConfirmView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, com.common.base.R.id.transition_position, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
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
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // fragment through the anonymous listener.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
