/*
 * Connects ExaminationDetailsActivity to its layout. The constructor looks up four TextViews and
 * four RTextViews by id, stores them in the activity's fields, and attaches a debouncing click
 * listener to four more views, each routed to doubleClickFilter. unbind undoes this: it nulls the
 * fields, detaches the listeners, and then calls the base unbind. A binding can be cleared only
 * once.
 */
package com.renvenia.bdyitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private ExaminationDetailsActivity target;

    /**
     * These four views are kept only so that unbind can remove their listeners; all of them share
     * one click target.
     */
    private View view7f08027a;
    private View view7f080290;
    private View view7f08028b;
    private View view7f080262;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's window.
     */
    public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExaminationDetailsActivity_ViewBinding(final ExaminationDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, and
        // the quoted text names the field in that error. Fields do not share their ids' names; for
        // example, tv_num_one is filled from tv_gfjl_time, so follow this mapping when changing
        // the layout.
        target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_time, "field 'tv_num_one'", TextView.class);
        target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tv_num_two'", TextView.class);
        target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_gfjx_title, "field 'tv_num_three'", TextView.class);
        target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_score, "field 'tv_num_four'", TextView.class);


        target.rtv_line_one= Utils.findRequiredViewAsType(source, R.id.rtv_collect_jx, "field 'rtv_line_one'", RTextView.class);
        target.rtv_line_two= Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_line_two'", RTextView.class);
        target.rtv_line_three= Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_line_three'", RTextView.class);
        target.rtv_line_four= Utils.findRequiredViewAsType(source, R.id.rtv_click, "field 'rtv_line_four'", RTextView.class);
        view7f08027a = Utils.findRequiredView(source, R.id.li_Zj, "method 'doubleClickFilter'");
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // reset on the main thread, so a quick double tap calls doubleClickFilter once.
        view7f08027a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubleClickFilter(view);
            }
        });
        view7f080290 = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
        view7f080290.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubleClickFilter(view);
            }
        });
        view7f08028b = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
        view7f08028b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubleClickFilter(view);
            }
        });
        view7f080262 = Utils.findRequiredView(source, R.id.iv_taolun, "method 'doubleClickFilter'");
        view7f080262.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubleClickFilter(view);
            }
        });
    }

    @Override
    public void unbind() {
        ExaminationDetailsActivity target = this.target;
        // Checked before anything is cleared, so a second unbind fails with a clear message
        // instead of touching views already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_num_one = null;
        target.tv_num_two = null;
        target.tv_num_three = null;
        target.tv_num_four = null;
        target.rtv_line_one= null;
        target.rtv_line_two= null;
        target.rtv_line_three= null;
        target.rtv_line_four= null;

        // Each listener is detached before its reference is dropped, so the view no longer holds
        // the activity through the click callback.
        view7f08027a.setOnClickListener(null);
        view7f08027a = null;
        view7f080290.setOnClickListener(null);
        view7f080290 = null;
        view7f08028b.setOnClickListener(null);
        view7f08028b = null;
        view7f080262.setOnClickListener(null);
        view7f080262 = null;

        super.unbind();
    }
}
