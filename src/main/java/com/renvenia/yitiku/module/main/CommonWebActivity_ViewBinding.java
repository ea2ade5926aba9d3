/*
 * Binds CommonWebActivity's WebView by the id web_content, failing if the layout lacks it, and
 * clears the field on unbind. The one-argument constructor searches the window's decor view.
 */
package com.renvenia.yitiku.module.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class CommonWebActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CommonWebActivity target;

    public CommonWebActivity_ViewBinding(CommonWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", WebView.class);

    }

    @Override
    public void unbind() {
        CommonWebActivity target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;


        super.unbind();
    }
}
