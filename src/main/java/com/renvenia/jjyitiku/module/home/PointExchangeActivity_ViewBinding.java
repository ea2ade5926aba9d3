/*
 * Wires PointExchangeActivity to its layout. The constructor looks up eleven views in the window's
 * view tree and stores them in the activity's fields. It also gives four of those views debounced
 * click listeners that forward to doubleClickFilter. unbind reverses this by clearing the fields
 * and removing the listeners, and a second unbind throws.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.ViewsFlipper;

public class PointExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; null marks the bindings as gone.
     */
    private PointExchangeActivity target;

    /**
     * The four clickable views are kept so unbind can detach their listeners.
     */
    private View view7f080321;
    private View view7f08031a;
    private View view7f080458;
    private View view7f080318;

    /**
     * Binds against the window's decor view, so the layout must already be set when this runs.
     */
    public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
        // Base-class bindings run before this class's own lookups.
        super(target,source);
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.flipper = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'flipper'", ViewsFlipper.class);
        target.pe_header = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.news_tv_title1, "field 'pe_header'", ImageView.class);
        target.pe_rl_name = Utils.findRequiredViewAsType(source, butterknife.R.id.notification_main_column, "field 'pe_rl_name'", RTextView.class);
        target.pe_one = Utils.findRequiredViewAsType(source, R.id.none, "field 'pe_one'", TextView.class);
        target.pe_two = Utils.findRequiredViewAsType(source, R.id.off, "field 'pe_two'", TextView.class);
        target.pe_three = Utils.findRequiredViewAsType(source, butterknife.R.id.notification_main_column_container, "field 'pe_three'", TextView.class);
        target.pe_four = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.news_tv_time1, "field 'pe_four'", RTextView.class);
        target.pe_desc = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.news_rtv_sc, "field 'pe_desc'", TextView.class);
        target.pe_recycle = Utils.findRequiredViewAsType(source, butterknife.R.id.normal, "field 'pe_recycle'", RecyclerView.class);


        // Looked up once as a plain View, then cast and kept both as pe_zhuli and for listener
        // removal.
        View view = Utils.findRequiredView(source, R.id.on, "field 'pe_zhuli' and method 'doubleClickFilter'");
        target.pe_zhuli = Utils.castView(view, R.id.on, "field 'pe_zhuli'", RTextView.class);
        view7f080321 = view;
        // The debouncing listener drops a repeat click that arrives before butterknife re-enables
        // clicks, so a double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });


        View view2 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.news_tv_type, "field 'pe_jifen' and method 'doubleClickFilter'");
        target.pe_jifen = Utils.castView(view2, com.renvenia.yitiku.R.id.news_tv_type, "field 'pe_jifen'", RTextView.class);
        view7f08031a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        // These two views carry only a click listener and are not stored in the activity.
        View view3 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_fb, "method 'doubleClickFilter'");
        view7f080458 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        View view4 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.news_tv_title, "method 'doubleClickFilter'");
        view7f080318 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PointExchangeActivity target = this.target;
        // Stops a second unbind from touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flipper = null;
        target.pe_header = null;
        target.pe_rl_name = null;
        target.pe_one = null;
        target.pe_two = null;
        target.pe_three = null;
        target.pe_four = null;
        target.pe_desc = null;
        target.pe_recycle = null;
        target.pe_zhuli = null;
        target.pe_jifen = null;

        // Listeners are removed so the views no longer hold the activity.
        view7f080321.setOnClickListener(null);
        view7f080321 = null;
        view7f08031a.setOnClickListener(null);
        view7f08031a = null;
        view7f080458.setOnClickListener(null);
        view7f080458 = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;

        // Base bindings are released only after this class's own.
        super.unbind();
    }
}
