/*
 * Attaches click listeners to tv_qukan and tv_xuyao that forward to
 * MingShiDaiXueActivity.doubleClickFilter. It keeps both views so unbind can detach the listeners.
 */
package com.renvenia.jzyitiku.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jzyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MingShiDaiXueActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MingShiDaiXueActivity target;

    /**
     * These fields hold the two bound views so unbind can remove their listeners.
     */
    private View view7f080712;
    private View view7f080779;

    public MingShiDaiXueActivity_ViewBinding(MingShiDaiXueActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MingShiDaiXueActivity_ViewBinding(MingShiDaiXueActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the view is absent, and its message names the bound method.
        view = Utils.findRequiredView(source, R.id.tv_qukan, "method 'doubleClickFilter'");
        view7f080712 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // forwards only one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xuyao, "method 'doubleClickFilter'");
        view7f080779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the views from keeping the cleared target reachable.
        view7f080712.setOnClickListener(null);
        view7f080712 = null;
        view7f080779.setOnClickListener(null);
        view7f080779 = null;

        super.unbind();
    }
}
