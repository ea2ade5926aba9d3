/*
 * Butter Knife binding that finds the RecyclerView with id promotion_name1 under the decor view,
 * or under a given root, and stores it in rc_m. unbind clears that field and may run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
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
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;

    super.unbind();
  }
}
