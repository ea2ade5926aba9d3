/*
 * Binds MainActivity's tab host and image fields from the window's decor view or a given root
 * view, and clears them again on unbind.
 */
package com.renvenia.jzyitiku.module.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.jzyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // The one-argument form looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of the wrong type, and its
        // message names the field.
        target.fragmentTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'fragmentTabHost'", MyFragmentTabHost.class);
        target.img_main = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'img_main'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentTabHost = null;
        target.img_main = null;

        super.unbind();
    }
}
