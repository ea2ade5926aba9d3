/*
 * Binds MainActivity's views through ButterKnife, assigning sb_volume to fragmentTabHost and
 * image_view to img_main. The source is the given view, or the window's decor view by default, and
 * unbind clears both fields.
 */
package com.renvenia.jjyitiku.module.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw, naming the
        // field from the description string.
        target.fragmentTabHost = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'fragmentTabHost'", MyFragmentTabHost.class);
        target.img_main = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'img_main'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A repeated unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentTabHost = null;
        target.img_main = null;

        super.unbind();
    }
}
