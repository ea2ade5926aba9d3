/*
 * Binds the activity's views when the binding is created and releases them in unbind. The parent
 * binding handles the base class's own views through super before and after this class's work. The
 * constructor fills the four view fields and keeps rl_close in viewClose so that unbind can later
 * remove the tap listener it set.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;

/**
 * Binds LookYaTiActivity's @BindView fields and routes taps on rl_close through doubleClickFilter.
 */
public class LookYaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LookYaTiActivity target;
    private View viewClose;

    public LookYaTiActivity_ViewBinding(LookYaTiActivity target) {
        // This form binds against the window's decor view, so the activity's content view must
        // already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    public LookYaTiActivity_ViewBinding(final LookYaTiActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.rc_estimate_type, "field 'rc_estimate_type'", MaxRecycleview.class);
        // findRequiredView throws if rl_close is not in source; the description text goes into
        // that error.
        View view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
        viewClose = view;
        // The debouncing listener drops repeat taps that arrive close together, so
        // doubleClickFilter sees one tap per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LookYaTiActivity target = this.target;
        // target is null after the first unbind, so a second call throws instead of clearing the
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_header = null;
        target.rtv_title = null;
        target.rc_view = null;
        target.rc_estimate_type = null;
        // Removing the listener drops the anonymous class, which holds the activity through the
        // captured target.
        viewClose.setOnClickListener(null);
        viewClose = null;
        super.unbind();
    }
}
