/*
 * Binds CouponActivity's views from its layout: a RecyclerView into rc_view and three RTextViews
 * into rtv_wsy, rtv_ysy and rtv_ygq. Each of the three text views also sends its clicks through a
 * debouncing listener to the activity's doubleClickFilter. The constructor fills the activity's
 * fields and keeps each clickable view so that unbind can detach its listener later. unbind clears
 * everything once and then lets the base binding release its own views.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity's fields. The first unbind sets it to null, and
     * that null marks the binding as already cleared.
     */
    private CouponActivity target;
    /**
     * Held so unbind can remove the click listener set on this view; the same goes for the two
     * fields below.
     */
    private View viewRtvWsy;
    private View viewRtvYsy;
    private View viewRtvYgq;

    public CouponActivity_ViewBinding(CouponActivity target) {
        // Searches from the window's decor view so that every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        // The base binding runs first, so its own views are bound before this class's fields.
        super(target, source);

        this.target = target;

        target.rc_view = Utils.findRequiredViewAsType(source, R.id.promotion_date, "field 'rc_view'", RecyclerView.class);
        // findRequiredView throws if the id is missing. The quoted text names the field and the
        // method in that error message.
        View view = Utils.findRequiredView(source, R.id.rtv_line_two, "field 'rtv_wsy' and method 'doubleClickFilter'");
        target.rtv_wsy = Utils.castView(view, R.id.rtv_line_two, "field 'rtv_wsy'", RTextView.class);
        viewRtvWsy = view;
        // Repeated taps that arrive in quick succession are dropped before they reach
        // doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        View viewRtvYsy = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtv_ysy' and method 'doubleClickFilter'");
        target.rtv_ysy = Utils.castView(viewRtvYsy, R.id.rtv_save, "field 'rtv_ysy'", RTextView.class);
        this.viewRtvYsy = viewRtvYsy;
        viewRtvYsy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubleClickFilter(view);
            }
        });
        View viewRtvYgq = Utils.findRequiredView(source, R.id.rtv_one_name, "field 'rtv_ygq' and method 'doubleClickFilter'");
        target.rtv_ygq = Utils.castView(viewRtvYgq, R.id.rtv_one_name, "field 'rtv_ygq'", RTextView.class);
        this.viewRtvYgq = viewRtvYgq;
        viewRtvYgq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubleClickFilter(view);
            }
        });
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A second unbind fails at once instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.rtv_wsy = null;
        target.rtv_ysy = null;
        target.rtv_ygq = null;

        // Removing the listeners releases the anonymous classes' hold on the activity.
        viewRtvWsy.setOnClickListener(null);
        viewRtvWsy = null;
        viewRtvYsy.setOnClickListener(null);
        viewRtvYsy = null;
        viewRtvYgq.setOnClickListener(null);
        viewRtvYgq = null;

        super.unbind();
    }
}
