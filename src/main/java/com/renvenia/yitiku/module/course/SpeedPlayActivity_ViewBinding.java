/*
 * The constructor assigns each field from source and throws if a view is missing or of the wrong
 * type. unbind nulls the same fields, then calls the base unbind. Calling unbind a second time
 * throws.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

/**
 * Binds the five views of SpeedPlayActivity (the tab strip and pager of the directory, the cover
 * over the player, the player's container and the bottom bar). No click handlers: the cover's
 * listener is set in code.
 */
public class SpeedPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SpeedPlayActivity target;

    public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target) {
        // Binds against the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
        // The field is named rootContainer while its id is video_root_container; error messages
        // use the field name.
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.video_root_container, "field 'rootContainer'", RelativeLayout.class);
        target.li_bottom_layout = Utils.findRequiredViewAsType(source, R.id.li_bottom_layout, "field 'li_bottom_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SpeedPlayActivity target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_child = null;
        target.vp_child = null;
        target.iv_video = null;
        target.rootContainer = null;
        target.li_bottom_layout = null;

        super.unbind();
    }
}
