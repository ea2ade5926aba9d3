/*
 * Looks up the fragment's RecyclerView and ConstraintLayout in the source view and assigns them to
 * its fields; unbind sets both back to null. unbind may run only once, and the base class binds
 * before this class and clears after it.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.mobile.auth.R;

public class KeJianFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KeJianFragment target;

  @UiThread
  public KeJianFragment_ViewBinding(KeJianFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing from source or has another type, so the layout must contain
    // both views.
    target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'rc_course'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KeJianFragment target = this.target;
    // A repeated unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_course = null;
    target.cl = null;

    super.unbind();
  }
}
