/*
 * Connects TreasurerExamActivity to its layout. The constructor looks up four clickable views and
 * eight field views in source and writes the fields into the activity, and unbind undoes all of
 * it. All four click views route to the single doubleClickFilter method, which receives the tapped
 * view so it can tell them apart. unbind may run only once, because it clears target.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.widget.MaxRecycleview;

/**
 * Binds TreasurerExamActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class TreasurerExamActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind. A null value means the bindings have already
     * been released.
     */
    private TreasurerExamActivity target;

    /**
     * Kept only so that unbind can remove the listeners set in the constructor.
     */
    private View rlShangView;
    private View rlStatusClickView;
    private View rlXiaView;
    private View rtvSubmitView;

    public TreasurerExamActivity_ViewBinding(TreasurerExamActivity target) {
        // The one-argument form searches the window's decor view, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TreasurerExamActivity_ViewBinding(final TreasurerExamActivity target, View source) {
        // The base class binds its own views first, before any of the lookups below.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if rl_shang is missing from source. The description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
        rlShangView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the next
        // main-thread pass, so a rapid double tap reaches doubleClickFilter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status_click, "method 'doubleClickFilter'");
        rlStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
        rlXiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'doubleClickFilter'");
        rtvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // findRequiredViewAsType also casts the view, so it fails if the view is missing or of
        // another class, for example if rc_dati were not a MaxRecycleview.
        target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        target.tv_exam_center_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_center_title, "field 'tv_exam_center_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_jwh = Utils.findRequiredViewAsType(source, R.id.tv_jwh, "field 'tv_jwh'", TextView.class);
        target.tv_ti_desc = Utils.findRequiredViewAsType(source, R.id.tv_ti_desc, "field 'tv_ti_desc'", TextView.class);
        target.rc_dati = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'rc_dati'", MaxRecycleview.class);
        target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    }

    @Override
    public void unbind() {
        TreasurerExamActivity target = this.target;
        // A second unbind throws here instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_answer = null;
        target.rl_right = null;
        target.tv_exam_center_title = null;
        target.tv_time = null;
        target.tv_jwh = null;
        target.tv_ti_desc = null;
        target.rc_dati = null;
        target.cb_box = null;

        // Listeners are removed before the references are dropped, so the views no longer hold a
        // callback into the activity.
        rlShangView.setOnClickListener(null);
        rlShangView = null;
        rlStatusClickView.setOnClickListener(null);
        rlStatusClickView = null;
        rlXiaView.setOnClickListener(null);
        rlXiaView = null;
        rtvSubmitView.setOnClickListener(null);
        rtvSubmitView = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
