/*
 * Wires PointExchangeActivity's fields to its layout views, routes the clicks of four views into
 * its doubleClickFilter, and reverses all of it in unbind. The constructor looks up each id under
 * the given root and fails with an error naming the field if a view is absent or of the wrong
 * type. It keeps the clickable views so their listeners can be removed later. unbind may run only
 * once per binding; a second call throws.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.ViewsFlipper;

public class PointExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Cleared in unbind; null marks a binding that has already been released.
     */
    private PointExchangeActivity target;

    private View zhuliClickView;
    private View jifenClickView;
    /**
     * fbClickView holds pe_back and titleClickView holds pe_rule; both have click handlers but no
     * fields in the activity.
     */
    private View fbClickView;
    private View titleClickView;

    public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
        // Uses the window's decor view as the root, so it can only find the views once the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
        super(target, source);

        this.target = target;
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewsFlipper.class);
        target.pe_header = Utils.findRequiredViewAsType(source, R.id.pe_header, "field 'pe_header'", ImageView.class);
        target.pe_rl_name = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'pe_rl_name'", RTextView.class);
        target.pe_one = Utils.findRequiredViewAsType(source, R.id.pe_one, "field 'pe_one'", TextView.class);
        target.pe_two = Utils.findRequiredViewAsType(source, R.id.pe_two, "field 'pe_two'", TextView.class);
        target.pe_three = Utils.findRequiredViewAsType(source, R.id.pe_three, "field 'pe_three'", TextView.class);
        target.pe_four = Utils.findRequiredViewAsType(source, R.id.pe_four, "field 'pe_four'", RTextView.class);
        target.pe_desc = Utils.findRequiredViewAsType(source, R.id.pe_desc, "field 'pe_desc'", TextView.class);
        target.pe_recycle = Utils.findRequiredViewAsType(source, R.id.pe_recycle, "field 'pe_recycle'", RecyclerView.class);
        // pe_zhuli and pe_jifen are both stored as fields and given click listeners, so each is
        // found once as a View and then cast.
        View view = Utils.findRequiredView(source, R.id.pe_zhuli, "field 'pe_zhuli' and method 'doubleClickFilter'");
        target.pe_zhuli = Utils.castView(view, R.id.pe_zhuli, "field 'pe_zhuli'", RTextView.class);
        zhuliClickView = view;
        // The debouncing listener ignores a second tap that arrives in the same main-thread pass
        // as the first, then forwards the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pe_jifen, "field 'pe_jifen' and method 'doubleClickFilter'");
        target.pe_jifen = Utils.castView(view, R.id.pe_jifen, "field 'pe_jifen'", RTextView.class);
        jifenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pe_back, "method 'doubleClickFilter'");
        fbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pe_rule, "method 'doubleClickFilter'");
        titleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PointExchangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later unbind call hit the exception above.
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

        // Listeners are detached because each one captures the activity, so the views no longer
        // hold references back to it.
        zhuliClickView.setOnClickListener(null);
        zhuliClickView = null;
        jifenClickView.setOnClickListener(null);
        jifenClickView = null;
        fbClickView.setOnClickListener(null);
        fbClickView = null;
        titleClickView.setOnClickListener(null);
        titleClickView = null;

        // The base binding's own views are released last, after this class's cleanup.
        super.unbind();
    }
}
