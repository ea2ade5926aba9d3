/*
 * Finds the agreement WebView by id and stores it in AgreementActivity; because there are no click
 * bindings, unbind only clears that field and throws on a second call.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AgreementActivity target;

  /**
   * The one-argument form searches the window's decor view.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    super(target, source);

    this.target = target;

    target.web_content = Utils.findRequiredViewAsType(source, R.id.tv_xiazai_course, "field 'web_content'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;

    super.unbind();
  }
}
