/*
 * Binds the activity's rc_m field to the RecyclerView with id promotion_name1, searched in the
 * given source view or, by default, in the window's decor view. unbind clears the field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyCourseZiLiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseZiLiaoActivity target;

  public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_m = Utils.findRequiredViewAsType(source, R.id.promotion_name1, "field 'rc_m'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseZiLiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;

    super.unbind();
  }
}
