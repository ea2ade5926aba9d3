/*
 * Connects HomeFragment's view fields and click handling to an inflated layout, then undoes it.
 * The constructor assigns sixteen fields from views found by id; six views, five of them also
 * fields and one only clickable, get a debouncing listener that forwards to doubleClickFilter.
 * Those six views are kept here so unbind can remove their listeners. unbind clears the fields and
 * listeners once and throws on any further call.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomViewPager;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment being bound; null after unbind, which is how a repeated unbind is detected.
     */
    private HomeFragment target;

    /**
     * The six clickable views, held only so unbind can detach their listeners.
     */
    private View view2131231222;
    private View view2131231747;
    private View view2131231258;
    private View view2131231260;
    private View view2131231259;
    private View view2131231677;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);
        View view;

        this.target = target;
        // Each required lookup throws with the field name in the message if the view is absent or
        // not of the stated class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'rc_pageview'", RecyclerView.class);
        target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", CustomViewPager.class);

        // The back view is both a field and a click source, so it is found first and then cast.
        view = Utils.findRequiredView(source, R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
        target.iv_back = Utils.castView(view, R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
        view2131231222 = view;
        // Clicks are debounced before reaching doubleClickFilter, so a fast repeat tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });


        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
        target.rtv_change = Utils.castView(view, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
        view2131231747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        // location is bound as a plain View, so no type check is made for it.
        target.location = Utils.findRequiredView(source, R.id.tv_unread_tab_home, "field 'location'");
        target.rtv_day = Utils.findRequiredViewAsType(source, R.id.rl_tgph, "field 'rtv_day'", RTextView.class);
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'iv_one'", ImageView.class);
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_jx_bofang, "field 'iv_two'", ImageView.class);
        // The three image views below follow the same pattern: field, stored view and debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back_check_network, "field 'iv_img_one' and method 'doubleClickFilter'");
        target.iv_img_one = Utils.castView(view, R.id.iv_back_check_network, "field 'iv_img_one'", ImageView.class);
        view2131231258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_bj, "field 'iv_img_two' and method 'doubleClickFilter'");
        target.iv_img_two = Utils.castView(view, R.id.iv_bj, "field 'iv_img_two'", ImageView.class);
        view2131231260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_bf, "field 'iv_img_three' and method 'doubleClickFilter'");
        target.iv_img_three = Utils.castView(view, R.id.iv_bf, "field 'iv_img_three'", ImageView.class);
        view2131231259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rc_course and li_course are plain fields with no click handling.
        target.rc_course = Utils.findRequiredViewAsType(source, R.id.pns_optional_layer_container, "field 'rc_course'", MaxRecycleview.class);
        target.li_course = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'li_course'", LinearLayout.class);

        // The refresh view has no field and is bound only for its click listener.
        view = Utils.findRequiredView(source, R.id.refresh, "method 'doubleClickFilter'");
        view2131231677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment no longer holds the view tree.
        target.banner = null;
        target.rc_pageview = null;
        target.tab_child = null;
        target.vp_child = null;
        target.iv_back = null;
        target.rtv_title = null;
        target.rtv_change = null;
        target.location = null;
        target.rtv_day = null;
        target.iv_one = null;
        target.iv_two = null;
        target.iv_img_one = null;
        target.iv_img_two = null;
        target.iv_img_three = null;
        target.rc_course = null;
        target.li_course = null;

        // Each stored view loses its listener before the reference is dropped.
        view2131231222.setOnClickListener(null);
        view2131231222 = null;
        view2131231747.setOnClickListener(null);
        view2131231747 = null;
        view2131231258.setOnClickListener(null);
        view2131231258 = null;
        view2131231260.setOnClickListener(null);
        view2131231260 = null;
        view2131231259.setOnClickListener(null);
        view2131231259 = null;
        view2131231677.setOnClickListener(null);
        view2131231677 = null;

        // Base bindings are released after this class's own.
        super.unbind();
    }
}
