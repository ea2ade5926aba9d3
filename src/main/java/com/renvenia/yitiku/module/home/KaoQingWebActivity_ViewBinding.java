/*
 * Binds KaoQingWebActivity's webView field to the web_content view in its layout and clears the
 * field again on unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class KaoQingWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KaoQingWebActivity target;

  public KaoQingWebActivity_ViewBinding(KaoQingWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public KaoQingWebActivity_ViewBinding(KaoQingWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    KaoQingWebActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
