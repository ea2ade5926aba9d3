/*
 * ButterKnife binding for the course materials screen: the constructor fills the activity's two
 * RecyclerView fields by id, throwing if either is missing, and unbind clears them.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class MyCourseZiLiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseZiLiaoActivity target;

  public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target) {
    // Binds against the window's decor view, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_m = Utils.findRequiredViewAsType(source, R.id.rc_m, "field 'rc_m'", RecyclerView.class);
    target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseZiLiaoActivity target = this.target;
    // A second unbind fails, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;
    target.rc_topbar1 = null;

    super.unbind();
  }
}
