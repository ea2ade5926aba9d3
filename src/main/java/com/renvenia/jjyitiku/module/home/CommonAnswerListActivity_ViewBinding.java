/*
 * Connects CommonAnswerListActivity to its layout through Butter Knife, in the same shape as the
 * single-answer binding. Required views are found by id and stored on the activity, and fourteen
 * of them get a debounced click listener that calls doubleClickFilter with the tapped view.
 * Compared with that binding, it also binds rtv_jiexi and rtv_biji as clickable, and it has no
 * tv_right, tv_right1, rtv_jiexi_jiaojuan or rtv_shoucang. State lives in target plus the tracked
 * click views, and unbind tears both down once.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CommonAnswerListActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null from construction until unbind; unbind uses its null value to reject a repeated
     * call.
     */
    private CommonAnswerListActivity target;

    /**
     * Tracks only views that received a listener, in the order unbind detaches them. Two of them,
     * rl_bar and rl_gufen, are never stored on the activity.
     */
    private View rcOrderClick, rqListClick, rlZslsClick, rlTucengTwoClick, rlNoClick, rcSignClick,
            igTitleClick, progressChildClick, progressChild0Click, liJiexi1Click, liJiexi2Click,
            imgCloseClick, rlBarClick, rlGufenClick;

    /**
     * Uses the whole window hierarchy as the search root, so the activity must have inflated its
     * layout before this runs; any missing id throws immediately.
     */
    public CommonAnswerListActivity_ViewBinding(CommonAnswerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it; they call back into this
     * activity for as long as they stay attached.
     */
    public CommonAnswerListActivity_ViewBinding(final CommonAnswerListActivity target, View view) {
        super(target, view);
        this.target = target;

        // A required lookup either returns a view of the stated class or throws an
        // IllegalStateException whose message includes the quoted field description; it never
        // leaves the field null.
        target.rc_answer    = Utils.findRequiredViewAsType(view, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
        target.rtv_title    = Utils.findRequiredViewAsType(view, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);

        View rcOrderView = Utils.findRequiredView(view, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
        target.rl_close = Utils.castView(rcOrderView, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
        rcOrderClick = rcOrderView;
        rcOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View rqListView = Utils.findRequiredView(view, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
        target.rtv_jiucuo = Utils.castView(rqListView, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
        rqListClick = rqListView;
        rqListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        // This is the pattern for a view that is both a field and a click target: look it up once,
        // cast it into the field, remember it for unbind, then attach the listener. If rl_zsls
        // held a view that is not an RTextView, castView would throw here, and no listener would
        // be set for it or for any later view.
        View rlZslsView = Utils.findRequiredView(view, R.id.rl_zsls, "field 'rtv_jiexi' and method 'doubleClickFilter'");
        target.rtv_jiexi = Utils.castView(rlZslsView, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
        rlZslsClick = rlZslsView;
        // Each listener forwards the clicked view itself, which is the only thing distinguishing
        // the fourteen sources inside doubleClickFilter. The debouncing base class ignores a
        // repeat click until its posted reset runs.
        rlZslsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View rlTucengTwoView = Utils.findRequiredView(view, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
        target.rtv_dtk = Utils.castView(rlTucengTwoView, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
        rlTucengTwoClick = rlTucengTwoView;
        rlTucengTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View rlNoView = Utils.findRequiredView(view, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
        target.rtv_biji = Utils.castView(rlNoView, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
        rlNoClick = rlNoView;
        rlNoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        target.tv_left      = Utils.findRequiredViewAsType(view, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
        // The id belongs to a library R class; the lookup still works only if the inflated layout
        // carries a view with that id.
        target.tv_center    = Utils.findRequiredViewAsType(view, com.common.base.R.id.titleDividerNoCustom, "field 'tv_center'", RTextView.class);
        target.rl_right     = Utils.findRequiredViewAsType(view, R.id.rl_4, "field 'rl_right'", RelativeLayout.class);

        View rcSignView = Utils.findRequiredView(view, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
        target.rl_font = Utils.castView(rcSignView, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
        rcSignClick = rcSignView;
        rcSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        target.rl_djs       = Utils.findRequiredViewAsType(view, R.id.rc_right, "field 'rl_djs'", RelativeLayout.class);
        target.rl_back      = Utils.findRequiredViewAsType(view, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
        target.rl_header    = Utils.findRequiredViewAsType(view, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
        target.iv_close     = Utils.findRequiredViewAsType(view, R.id.item_tv_title, "field 'iv_close'", ImageView.class);
        target.li_bottom    = Utils.findRequiredViewAsType(view, R.id.iv_research, "field 'li_bottom'", LinearLayout.class);

        View igTitleView = Utils.findRequiredView(view, R.id.ig_title, "field 'img_change' and method 'doubleClickFilter'");
        target.img_change = Utils.castView(igTitleView, R.id.ig_title, "field 'img_change'", ImageView.class);
        igTitleClick = igTitleView;
        igTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View progressChildView = Utils.findRequiredView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(progressChildView, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
        progressChildClick = progressChildView;
        progressChildView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View progressChild0View = Utils.findRequiredView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
        target.rl_tuceng2 = Utils.castView(progressChild0View, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
        progressChild0Click = progressChild0View;
        progressChild0View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View liJiexi1View = Utils.findRequiredView(view, R.id.li_jiexi1, "field 'li_tuceng1' and method 'doubleClickFilter'");
        target.li_tuceng1 = Utils.castView(liJiexi1View, R.id.li_jiexi1, "field 'li_tuceng1'", LinearLayout.class);
        liJiexi1Click = liJiexi1View;
        liJiexi1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View liJiexi2View = Utils.findRequiredView(view, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
        target.li_tuceng2 = Utils.castView(liJiexi2View, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
        liJiexi2Click = liJiexi2View;
        liJiexi2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View imgCloseView = Utils.findRequiredView(view, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
        target.img_tiwen    = Utils.castView(imgCloseView, R.id.img_close, "field 'img_tiwen'", ImageView.class);
        imgCloseClick = imgCloseView;
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        target.p_progress   = Utils.findRequiredViewAsType(view, R.id.ms_rtv_count, "field 'p_progress'", ProgressBar.class);
        target.tv_yz_count  = Utils.findRequiredViewAsType(view, R.id.tv_spjx_desc, "field 'tv_yz_count'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(view, R.id.textStart, "field 'tv_all_count'", TextView.class);
        target.li_progress  = Utils.findRequiredViewAsType(view, R.id.li_center, "field 'li_progress'", LinearLayout.class);

        // This is a listener-only binding: nothing is written to the activity, and the tracked
        // reference here is the only handle unbind has to detach it.
        View rlBarView = Utils.findRequiredView(view, R.id.rl_bar, "method 'doubleClickFilter'");
        rlBarClick = rlBarView;
        rlBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });

        View rlGufenView = Utils.findRequiredView(view, R.id.rl_gufen, "method 'doubleClickFilter'");
        rlGufenClick = rlGufenView;
        rlGufenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.doubleClickFilter(p0); }
        });
    }

    /**
     * target is cleared before anything else, so if a later step throws, a retried unbind stops at
     * the guard instead of repeating the work. The fields go next, then the listeners, then the
     * base class.
     */
    @Override
    public void unbind() {
        CommonAnswerListActivity t = target;
        // Guards against a double call: after the first unbind target is null, so the second call
        // throws instead of touching the activity.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Every field assigned in the constructor is reset here. A binding added above without a
        // matching line here would keep a view of the old layout reachable from the activity.
        t.rc_answer = null; t.rtv_title = null;
        t.rl_close = null; t.rtv_jiucuo = null; t.rtv_jiexi = null; t.rtv_dtk = null; t.rtv_biji = null;
        t.tv_left = null; t.tv_center = null; t.rl_right = null; t.rl_font = null;
        t.rl_djs = null; t.rl_back = null; t.rl_header = null; t.iv_close = null; t.li_bottom = null;
        t.img_change = null; t.rl_tuceng = null; t.rl_tuceng2 = null; t.li_tuceng1 = null; t.li_tuceng2 = null;
        t.img_tiwen = null; t.p_progress = null; t.tv_yz_count = null; t.tv_all_count = null; t.li_progress = null;

        // Detaching listeners stops the views from holding the activity through the captured
        // target. Each setOnClickListener(null) must come before nulling its own reference.
        rcOrderClick.setOnClickListener(null); rcOrderClick = null;
        rqListClick.setOnClickListener(null); rqListClick = null;
        rlZslsClick.setOnClickListener(null); rlZslsClick = null;
        rlTucengTwoClick.setOnClickListener(null); rlTucengTwoClick = null;
        rlNoClick.setOnClickListener(null); rlNoClick = null;
        rcSignClick.setOnClickListener(null); rcSignClick = null;
        igTitleClick.setOnClickListener(null); igTitleClick = null;
        progressChildClick.setOnClickListener(null); progressChildClick = null;
        progressChild0Click.setOnClickListener(null); progressChild0Click = null;
        liJiexi1Click.setOnClickListener(null); liJiexi1Click = null;
        liJiexi2Click.setOnClickListener(null); liJiexi2Click = null;
        imgCloseClick.setOnClickListener(null); imgCloseClick = null;
        rlBarClick.setOnClickListener(null); rlBarClick = null;
        rlGufenClick.setOnClickListener(null); rlGufenClick = null;

        // Runs after this class's cleanup, so the base binding releases its own fields last.
        super.unbind();
    }
}
