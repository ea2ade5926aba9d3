/*
 * Connects LiNianZhenTiFragment1's fields to views in the given root and wires the subject
 * switcher's click to doubleClickFilter. Each lookup fails with an error naming the field if the
 * id is missing or the view has the wrong type. unbind reverses this once: it clears the fields
 * and the listener, then lets the base binding do its own cleanup.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiFragment1_ViewBinding extends BaseFragment_ViewBinding {
    private LiNianZhenTiFragment1 target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View view5f7;

    public LiNianZhenTiFragment1_ViewBinding(final LiNianZhenTiFragment1 target, View source) {
        super(target, source);

        this.target = target;

        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'rc_lnzk'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_unread_tab_home, "field 'textView'", TextView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
        target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'cus_bottom'", CustomRelativeLayout.class);
        // One view serves both as the rl_change field and as the click source, so it is looked up
        // once and then cast.
        view5f7 = Utils.findRequiredView(source, R.id.rc_news_type, "field 'rl_change' and method 'doubleClickFilter'");
        target.rl_change = Utils.castView(view5f7, R.id.rc_news_type, "field 'rl_change'", CustomRelativeLayout.class);
        ((View) view5f7).setOnClickListener(new DebouncingOnClickListener() {
            // ButterKnife's debouncing listener ignores clicks that come in quick succession.
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    }

    @Override
    public void unbind() {
        LiNianZhenTiFragment1 target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_lnzk = null;
        target.textView = null;
        target.rtv_km = null;
        target.rl_back = null;
        target.cus_bottom = null;
        target.rl_change = null;
        target.rtv_change = null;

        ((View) view5f7).setOnClickListener(null);
        view5f7 = null;

        super.unbind();
    }
}
