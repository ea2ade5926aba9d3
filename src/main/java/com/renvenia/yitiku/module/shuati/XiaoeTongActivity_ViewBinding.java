/*
 * Binds XiaoeTongActivity's li_xiaoetong container from its layout and clears it on unbind,
 * building on the base activity binding.
 */
package com.renvenia.yitiku.module.shuati;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class XiaoeTongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XiaoeTongActivity target;

  public XiaoeTongActivity_ViewBinding(XiaoeTongActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoeTongActivity_ViewBinding(XiaoeTongActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the layout has no li_xiaoetong or if that view is not a
    // LinearLayout.
    target.li_xiaoetong = Utils.findRequiredViewAsType(source, R.id.li_xiaoetong, "field 'li_xiaoetong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XiaoeTongActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_xiaoetong = null;

    super.unbind();
  }
}
