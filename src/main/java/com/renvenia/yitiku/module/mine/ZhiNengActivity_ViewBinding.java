/*
 * Sets the activity's iv_img field from the layout, and clears it on unbind, around the base
 * class's own bindings.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Binds only iv_img; there are no click listeners to release.
 */
public class ZhiNengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiNengActivity target;

  public ZhiNengActivity_ViewBinding(ZhiNengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiNengActivity_ViewBinding(ZhiNengActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if iv_img is missing from source or is not an ImageView.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhiNengActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_img = null;

    // Base bindings are released after this class's own field, the reverse of the constructor.
    super.unbind();
  }
}
