/*
 * Binds FreebieFragment's views from the inflated layout and connects its click targets. The
 * constructor looks up each id in source and assigns four fields on the fragment. It gives five
 * views a DebouncingOnClickListener that forwards to doubleClickFilter. Those five views are kept
 * in fields so unbind can later detach their listeners and drop every reference, after which the
 * base binding is released.
 */
package com.renvenia.jjyitiku.module.freebie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class FreebieFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private FreebieFragment target;

    private View viewImgFour;
    private View viewImgCircle;
    private View viewImageselectorActivityLayout;
    private View viewRefresh;
    private View viewImageView;

    public FreebieFragment_ViewBinding(final FreebieFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is absent
        // from the layout. castView likewise fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_four, "field 'img_two' and method 'doubleClickFilter'");
        target.img_two = Utils.castView(view, R.id.img_four, "field 'img_two'", ImageView.class);
        viewImgFour = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so rapid
        // taps reach doubleClickFilter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_circle, "field 'img_three' and method 'doubleClickFilter'");
        target.img_three = Utils.castView(view, R.id.img_circle, "field 'img_three'", ImageView.class);
        viewImgCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.pe_one, "field 'rc_Jx'", MaxRecycleview.class);
        // These three views have no field on the fragment; only their click listener is bound.
        // Each view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.imageselector_activity_layout, "method 'doubleClickFilter'");
        viewImageselectorActivityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "method 'doubleClickFilter'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView, "method 'doubleClickFilter'");
        viewImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        FreebieFragment target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_two = null;
        target.img_three = null;
        target.rtv_title = null;
        target.rc_Jx = null;

        // Listeners are removed so the views no longer hold a reference back to the fragment
        // through the anonymous listeners.
        viewImgFour.setOnClickListener(null);
        viewImgFour = null;
        viewImgCircle.setOnClickListener(null);
        viewImgCircle = null;
        viewImageselectorActivityLayout.setOnClickListener(null);
        viewImageselectorActivityLayout = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewImageView.setOnClickListener(null);
        viewImageView = null;

        // Base-class bindings are released last, after this class's own.
        super.unbind();
    }
}
