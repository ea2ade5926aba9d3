/*
 * Looks up the fragment's recycler view and swipe refresh layout in the given root view and stores
 * them in its fields. unbind nulls both, throws if called twice, and then lets the base class
 * release its bindings.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class MyCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyCourseFragment target;

  @UiThread
  public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws at bind time.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;

    super.unbind();
  }
}
