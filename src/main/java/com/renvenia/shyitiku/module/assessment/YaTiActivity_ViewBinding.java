/*
 * Connects the activity's view fields to views found by id under a root view, and routes a
 * debounced click on the title view to doubleClickFilter. unbind reverses this: it nulls all five
 * bound fields and removes the click listener. It can run only once, because a second call throws.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class YaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private YaTiActivity target;

    private View rtvJzlView;

    public YaTiActivity_ViewBinding(YaTiActivity target) {
        // With no root given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YaTiActivity_ViewBinding(final YaTiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
        target.rc_topbar = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rc_auto, "field 'rc_topbar'", RecyclerView.class);
        target.rc_content = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.pns_nav_title, "field 'rc_content'", RecyclerView.class);
        // The view is kept in rtvJzlView so unbind can remove its listener;
        // DebouncingOnClickListener drops rapid repeat taps.
        View view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_jzl, "field 'rtv_title' and method 'doubleClickFilter'");
        target.rtv_title = Utils.castView(view, com.renvenia.yitiku.R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        rtvJzlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YaTiActivity target = this.target;
        // Clearing target first makes any later call find null and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rc_topbar = null;
        target.rc_content = null;
        target.rtv_title = null;
        target.refresh = null;

        // The listener holds target, so removing it keeps the view from reaching the activity
        // after unbind.
        rtvJzlView.setOnClickListener(null);
        rtvJzlView = null;

        super.unbind();
    }
}
