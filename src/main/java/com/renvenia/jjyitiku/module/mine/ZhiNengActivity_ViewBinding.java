/*
 * Finds the required image view for ZhiNengActivity and stores it in the activity's field. unbind
 * clears the field and throws if the binding was already cleared.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class ZhiNengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiNengActivity target;

  public ZhiNengActivity_ViewBinding(ZhiNengActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhiNengActivity_ViewBinding(ZhiNengActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhiNengActivity target = this.target;
    // Calling unbind a second time throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;

    super.unbind();
  }
}
