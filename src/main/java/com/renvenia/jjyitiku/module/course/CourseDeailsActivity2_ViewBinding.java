/*
 * Connects CourseDeailsActivity2's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id in the source view, assigns the fields and attaches debouncing
 * click listeners that forward to doubleClickFilter. unbind undoes all of this once.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity2_ViewBinding extends BaseActivity_ViewBinding{
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CourseDeailsActivity2 target;

    /**
     * Kept so unbind can remove this listener later.
     */
    private View rtvDayClickView;

    private View tvLookClickView;

    public CourseDeailsActivity2_ViewBinding(CourseDeailsActivity2 target) {
        // Uses the window's decor view as the search root, so any id in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDeailsActivity2_ViewBinding(final CourseDeailsActivity2 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
        // quoted text only names the field in that error.
        target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tv_jifen'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.tv_wydy, "field 'webView'",
                WebView.class);
        target.order_img = Utils.findRequiredViewAsType(source, com.common.base.R.id.media_actions, "field 'order_img'", ImageView.class);
        target.order_title = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'order_title'", TextView.class);
        target.order_desc = Utils.findRequiredViewAsType(source, R.id.match_parent, "field 'order_desc'", TextView.class);
        target.order_price = Utils.findRequiredViewAsType(source, R.id.media_thumbnail, "field 'order_price'", TextView.class);
        target.order_price1 = Utils.findRequiredViewAsType(source, com.common.base.R.id.message, "field 'order_price1'", TextView.class);
        // A single lookup serves both the tv_look field and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_ds_username, "field 'tv_look' and method 'doubleClickFilter'");
        target.tv_look = Utils.castView(view, R.id.tv_ds_username, "field 'tv_look'", TextView.class);
        tvLookClickView = view;
        // The debouncing listener drops rapid repeat clicks before calling doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_ziliao = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_ziliao'", RecyclerView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rc_paiming, "field 'rl_content'", RelativeLayout.class);
        target.li_top = Utils.findRequiredViewAsType(source, R.id.li_jiexi, "field 'li_top'", LinearLayout.class);
        // This id is bound only for clicks and has no field.
        view = Utils.findRequiredView(source, R.id.rtv_day, "method 'doubleClickFilter'");
        rtvDayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDeailsActivity2 target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tv_jifen = null;
        target.webView = null;
        target.order_img = null;
        target.order_title = null;
        target.order_desc = null;
        target.order_price = null;
        target.order_price1 = null;
        target.tv_look = null;
        target.rc_ziliao = null;
        target.rl_content = null;
        target.li_top = null;

        // Removing the listeners stops the views from keeping the activity referenced through the
        // anonymous classes.
        tvLookClickView.setOnClickListener(null);
        tvLookClickView = null;
        rtvDayClickView.setOnClickListener(null);
        rtvDayClickView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
