/*
 * Connects HomeFragment3's view fields and click handling to an inflated layout, then undoes it.
 * The constructor finds each view by id, assigns the fragment's fields, and gives five views a
 * debouncing click listener that forwards to doubleClickFilter. Those five views are also kept
 * here so unbind can remove their listeners. unbind clears the fields and listeners once and
 * throws on any further call.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;

public class HomeFragment3_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment being bound; set to null by unbind to mark the bindings as cleared.
     */
    private HomeFragment3 target;

    /**
     * The five clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131231747;
    private View view2131231684;
    private View view2131231709;
    private View view2131231705;
    private View view2131231854;

    public HomeFragment3_ViewBinding(final HomeFragment3 target, View source) {
        super(target, source);
        View view;

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the view is missing
        // or of the wrong type.
        target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'rc_pageview'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        // The view is looked up and cast in two steps because the same view also gets a click
        // listener below.
        view = Utils.findRequiredView(source, R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
        target.rtv_change = Utils.castView(view, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
        view2131231747 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, then calls doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_Zj = Utils.findRequiredViewAsType(source, R.id.pe_recycle, "field 'rc_Zj'", MaxRecycleview.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
        target.v_flipper = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'v_flipper'", ViewFlipper.class);
        target.li_message = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'li_message'", LinearLayout.class);
        target.rc_zhibo = Utils.findRequiredViewAsType(source, R.id.rc_cj, "field 'rc_zhibo'", MaxRecycleview.class);
        target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_ds_chongci, "field 'rtv_one'", RTextView.class);
        target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_kl_invite, "field 'rtv_two'", RTextView.class);
        target.rtv_three = Utils.findRequiredViewAsType(source, R.id.rtv_join, "field 'rtv_three'", RTextView.class);

        view = Utils.findRequiredView(source, R.id.right_to_left, "field 'rl_one' and method 'doubleClickFilter'");
        target.rl_one = Utils.castView(view, R.id.right_to_left, "field 'rl_one'", RelativeLayout.class);
        view2131231684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_dialog, "field 'rl_two' and method 'doubleClickFilter'");
        target.rl_two = Utils.castView(view, R.id.rl_dialog, "field 'rl_two'", RelativeLayout.class);
        view2131231709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
        view2131231705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });


        // This view has no fragment field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
        view2131231854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment3 target = this.target;
        // A second call would find target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the fragment's references to the old view tree.
        target.rc_pageview = null;
        target.rtv_title = null;
        target.rtv_change = null;
        target.rc_Zj = null;
        target.rl_header = null;
        target.v_flipper = null;
        target.li_message = null;
        target.rc_zhibo = null;
        target.rtv_one = null;
        target.rtv_two = null;
        target.rtv_three = null;
        target.rl_one = null;
        target.rl_two = null;
        target.rl_tuceng = null;

        // Listeners are removed so the stored views no longer call into the fragment.
        view2131231747.setOnClickListener(null);
        view2131231747 = null;
        view2131231684.setOnClickListener(null);
        view2131231684 = null;
        view2131231709.setOnClickListener(null);
        view2131231709 = null;
        view2131231705.setOnClickListener(null);
        view2131231705 = null;
        view2131231854.setOnClickListener(null);
        view2131231854 = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
