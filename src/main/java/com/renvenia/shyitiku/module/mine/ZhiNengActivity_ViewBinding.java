/*
 * Binds ZhiNengActivity's image field to the iv_ad view in its window and clears it again on
 * unbind, which fails if called a second time.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class ZhiNengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiNengActivity target;

  @UiThread
  public ZhiNengActivity_ViewBinding(ZhiNengActivity target) {
    // Uses the decor view as root, so the lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiNengActivity_ViewBinding(ZhiNengActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhiNengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;

    super.unbind();
  }
}
