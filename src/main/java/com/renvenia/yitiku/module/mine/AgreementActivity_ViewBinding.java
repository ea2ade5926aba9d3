/*
 * Looks up the agreement screen's WebView when the activity is bound, and clears that reference on
 * unbind. The base binding runs first when binding and last when unbinding.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Binding for AgreementActivity. It binds only the WebView and adds no click listeners.
 */
public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if web_content is missing from the layout or is not a WebView.
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail the null check above.
    this.target = null;

    target.web_content = null;

    super.unbind();
  }
}
