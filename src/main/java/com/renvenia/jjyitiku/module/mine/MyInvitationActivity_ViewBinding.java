/*
 * Binds MyInvitationActivity's annotated fields to views found inside a source view, and sends
 * clicks on three views to the activity's doubleClickFilter. The one-argument constructor uses the
 * activity window's decor view as the source. The two-argument constructor runs the base binding
 * first, then looks up each id and fails if a required view is missing or has the wrong type. The
 * three click views are kept here so unbind can detach their listeners. Unbind may run only once;
 * it clears the target's fields before the base unbind.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyInvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind, and a second unbind call then throws.
     */
    private MyInvitationActivity target;
    private View rtvLineTwoView;
    private View rtvSaveView;
    private View ivMlJiesuoView;

    public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
        target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_size, "field 'tv_count_yq'", TextView.class);
        target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_title_header_yq'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rtv_line_two, "field 'rtv_wsy' and method 'doubleClickFilter'");
        target.rtv_wsy = Utils.castView(view, R.id.rtv_line_two, "field 'rtv_wsy'", RTextView.class);
        rtvLineTwoView = view;
        // The debouncing listener drops a click that comes too soon after one already handled,
        // then passes the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtv_ysy' and method 'doubleClickFilter'");
        target.rtv_ysy = Utils.castView(view, R.id.rtv_save, "field 'rtv_ysy'", RTextView.class);
        rtvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        // This view is a click target only; the activity has no field for it, so just the listener
        // is bound.
        view = Utils.findRequiredView(source, R.id.iv_ml_jiesuo, "method 'doubleClickFilter'");
        ivMlJiesuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyInvitationActivity target = this.target;
        // Guards against a second unbind, because the listener views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_yq = null;
        target.tv_count_yq = null;
        target.tv_title_header_yq = null;
        target.rtv_wsy = null;
        target.rtv_ysy = null;

        // Removing each listener drops the anonymous class that holds a reference to the activity.
        rtvLineTwoView.setOnClickListener(null);
        rtvLineTwoView = null;
        rtvSaveView.setOnClickListener(null);
        rtvSaveView = null;
        ivMlJiesuoView.setOnClickListener(null);
        ivMlJiesuoView = null;

        // Runs last, so the base binding is cleared after this class's own fields.
        super.unbind();
    }
}
