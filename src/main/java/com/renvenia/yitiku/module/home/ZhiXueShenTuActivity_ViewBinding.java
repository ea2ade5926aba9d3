/*
 * Binds the RecyclerView with id rc_view into ZhiXueShenTuActivity after the base class binding,
 * and clears it again on unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ZhiXueShenTuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhiXueShenTuActivity target;

    public ZhiXueShenTuActivity_ViewBinding(ZhiXueShenTuActivity target) {
        // Without an explicit view, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZhiXueShenTuActivity_ViewBinding(ZhiXueShenTuActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view,
                "field 'rc_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhiXueShenTuActivity target = this.target;
        // A second unbind fails fast because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rc_view = null;

        super.unbind();
    }
}
