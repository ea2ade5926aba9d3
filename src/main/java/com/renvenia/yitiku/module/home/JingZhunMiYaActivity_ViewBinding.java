/*
 * Binds the five views of JingZhunMiYaActivity from the given root and fails at once if any is
 * missing or of the wrong type. It also wires iv_choose_data to the activity's doubleClickFilter
 * through a debouncing listener. The one-argument constructor uses the window's decor view as the
 * root. unbind clears every field, detaches the click listener, then lets the base class unbind; a
 * second unbind throws.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class JingZhunMiYaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JingZhunMiYaActivity target;

    /**
     * The clicked view is held so unbind can remove its listener later.
     */
    private View chooseDataView;

    public JingZhunMiYaActivity_ViewBinding(JingZhunMiYaActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public JingZhunMiYaActivity_ViewBinding(final JingZhunMiYaActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
        target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.count_down_view = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'count_down_view'", CountdownView.class);
        target.rl_daojishi = Utils.findRequiredViewAsType(source, R.id.rl_daojishi, "field 'rl_daojishi'", RelativeLayout.class);
        View view;
        // The description string appears in the exception message if the view is absent.
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        chooseDataView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        JingZhunMiYaActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rc_lnzk = null;
        target.rc_topbar = null;
        target.iv_top = null;
        target.count_down_view = null;
        target.rl_daojishi = null;
        // Detaching the listener drops the anonymous listener's reference to the activity.
        chooseDataView.setOnClickListener(null);
        chooseDataView = null;
        super.unbind();
    }

}
