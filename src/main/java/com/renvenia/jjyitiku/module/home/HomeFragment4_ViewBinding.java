/*
 * Connects HomeFragment4's annotated fields to the views of its inflated layout and wires its
 * clicks. The constructor looks up each id in source, casts the view to the field's type and
 * stores it on the target. The six clickable views also get a DebouncingOnClickListener that
 * forwards to target.doubleClickFilter, and each is kept in a private field so that unbind can
 * detach it. unbind may run only once: it clears the target reference, nulls every view field,
 * removes the listeners and then calls super.unbind.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.jjyitiku.widget.CustomViewPager;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class HomeFragment4_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; null marks the binding as already released.
     */
    private HomeFragment4 target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View rtvChangeView;
    private View rlOneView;
    private View rlTwoView;
    private View rlTucengView;
    private View imgHomeAdversView;
    private View jxView;

    public HomeFragment4_ViewBinding(final HomeFragment4 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails, with the quoted field name in its message, if the id is
        // missing or the view has the wrong type.
        target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'rc_pageview'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        View view;
        // Clickable views are found and cast in two steps so the same View can be both stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
        target.rtv_change = Utils.castView(view, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
        rtvChangeView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been dispatched; every clickable view forwards to the same doubleClickFilter, so
        // handling is split by view id later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.right_to_left, "field 'rl_one' and method 'doubleClickFilter'");
        target.rl_one = Utils.castView(view, R.id.right_to_left, "field 'rl_one'", RelativeLayout.class);
        rlOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog, "field 'rl_two' and method 'doubleClickFilter'");
        target.rl_two = Utils.castView(view, R.id.rl_dialog, "field 'rl_two'", RelativeLayout.class);
        rlTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
        rlTucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv_day'", TextView.class);
        target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", CustomSlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", CustomViewPager.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
        target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_progress, "field 'tv_count_ti'", TextView.class);
        target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_progress_new, "field 'tv_count_ti1'", TextView.class);
        target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_action, "field 'tv_count_fen'", TextView.class);
        target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_desc, "field 'tv_count_fen1'", TextView.class);
        target.zj_progress = Utils.findRequiredViewAsType(source, R.id.view8, "field 'zj_progress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.imageView5, "field 'img_home_advers' and method 'doubleClickFilter'");
        target.img_home_advers = Utils.castView(view, R.id.imageView5, "field 'img_home_advers'", ImageView.class);
        imgHomeAdversView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rtv_jx1 has no field on the fragment, only a click binding, so only its view is kept,
        // for unbind.
        view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
        jxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment4 target = this.target;
        // A second unbind throws instead of acting on views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so the check above catches any later call.
        this.target = null;
        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // it.
        target.rc_pageview = null;
        target.rtv_title = null;
        target.rtv_change = null;
        target.rl_header = null;
        target.rl_one = null;
        target.rl_two = null;
        target.rl_tuceng = null;
        target.tv_day = null;
        target.tab_child = null;
        target.vp_child = null;
        target.rtv_km = null;
        target.tv_count_ti = null;
        target.tv_count_ti1 = null;
        target.tv_count_fen = null;
        target.tv_count_fen1 = null;
        target.zj_progress = null;
        target.img_home_advers = null;

        // Removing the listeners breaks the link from each view back to the fragment through its
        // anonymous listener.
        rtvChangeView.setOnClickListener(null);
        rtvChangeView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;
        rlTucengView.setOnClickListener(null);
        rlTucengView = null;
        imgHomeAdversView.setOnClickListener(null);
        imgHomeAdversView = null;
        jxView.setOnClickListener(null);
        jxView = null;

        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
