/*
 * Binds WelfareActivity's five ImageViews and makes each one clickable. For every id, the
 * constructor finds the view, casts it into the matching wl_img field and keeps it in its own
 * field. It then sets a debouncing listener that calls the activity's doubleClickFilter. unbind
 * reverses this once: it nulls the activity fields, removes each listener and releases the base
 * binding. A second call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

/**
 * 福利
 */
public class WelfareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null only after unbind, which is how a repeat call is detected.
     */
    private WelfareActivity target;

    /**
     * This binding keeps its own copies of the clicked views because unbind detaches their
     * listeners after the activity fields are already null.
     */
    private View useTopPaddingView;
    private View vBottomView;
    private View vFlipperView;
    private View vLineView;
    private View vTopView;

    /**
     * Lookups start at the decor view, so the activity's layout must be in place first.
     */
    public WelfareActivity_ViewBinding(WelfareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
        super(target, source);

        this.target = target;

        // R in this file is com.common.base.R; the other four ids name the app's R explicitly.
        View view2 = Utils.findRequiredView(source, R.id.use_padding_top, "field 'wl_img1' and method 'doubleClickFilter'");
        // castView throws, naming the quoted field, if the view found is not an ImageView.
        target.wl_img1 = Utils.castView(view2, R.id.use_padding_top, "field 'wl_img1'",ImageView.class);
        this.useTopPaddingView= view2;
        // A second tap that arrives before the listener re-enables itself on the next main-thread
        // pass is dropped.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view3 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_bottom, "field 'wl_img2' and method 'doubleClickFilter'");
        target.wl_img2 = Utils.castView(view3, com.renvenia.yitiku.R.id.v_bottom, "field 'wl_img2'", ImageView.class);
        this.vBottomView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view4 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_flipper, "field 'wl_img3' and method 'doubleClickFilter'");
        target.wl_img3 = Utils.castView(view4, com.renvenia.yitiku.R.id.v_flipper, "field 'wl_img3'", ImageView.class);
        this.vFlipperView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view5 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_line, "field 'wl_img4' and method 'doubleClickFilter'");
        target.wl_img4 = Utils.castView(view5, com.renvenia.yitiku.R.id.v_line, "field 'wl_img4'", ImageView.class);
        this.vLineView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


        View view6 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_top, "field 'wl_img5' and method 'doubleClickFilter'");
        target.wl_img5 = Utils.castView(view6, com.renvenia.yitiku.R.id.v_top, "field 'wl_img5'", ImageView.class);
        this.vTopView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        WelfareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first; the listeners are removed below through this
        // binding's own view fields.
        target.wl_img1 = null;
        target.wl_img2 = null;
        target.wl_img3 = null;
        target.wl_img4 = null;
        target.wl_img5 = null;

        // Without this, each view would keep the activity reachable through its listener.
        this.useTopPaddingView.setOnClickListener(null);
        this.useTopPaddingView = null;

        this.vBottomView.setOnClickListener(null);
        this.vBottomView = null;

        this.vFlipperView.setOnClickListener(null);
        this.vFlipperView = null;

        this.vLineView.setOnClickListener(null);
        this.vLineView = null;

        this.vTopView.setOnClickListener(null);
        this.vTopView = null;

        // The base binding is released after this class's views, the reverse of construction.
        super.unbind();

    }
}
