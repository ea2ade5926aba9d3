/*
 * Attaches a debouncing click listener to each of the four choice views of HuliChooseActivity, all
 * routed to doubleClickFilter. The views are kept in fields so that unbind can detach them. No
 * activity fields are assigned, so unbind only has listeners to release.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class HuliChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HuliChooseActivity target;

    private View view7f0904d5;
    private View view7f0904d6;
    private View view7f0904d7;
    private View view7f0904d8;

    /**
     * The one-argument form uses the window's decor view as the root that the four ids are looked
     * up in.
     */
    public HuliChooseActivity_ViewBinding(HuliChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuliChooseActivity_ViewBinding(final HuliChooseActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is not under source, so all four choice views must
        // exist in the layout before any listener is set.
        view7f0904d5 = Utils.findRequiredView(source, R.id.li_choose_1, "method 'doubleClickFilter'");
        view7f0904d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view7f0904d6 = Utils.findRequiredView(source, R.id.li_choose_2, "method 'doubleClickFilter'");
        view7f0904d6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view7f0904d7 = Utils.findRequiredView(source, R.id.li_choose_3, "method 'doubleClickFilter'");
        view7f0904d7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view7f0904d8 = Utils.findRequiredView(source, R.id.li_choose_4, "method 'doubleClickFilter'");
        view7f0904d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so the second call throws instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is detached before its view field is cleared, so none of the four views
        // keeps a listener that captures the activity.
        view7f0904d5.setOnClickListener(null);
        view7f0904d5 = null;
        view7f0904d6.setOnClickListener(null);
        view7f0904d6 = null;
        view7f0904d7.setOnClickListener(null);
        view7f0904d7 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;

        // The base class unbind runs last, after all four of this class's listeners are gone.
        super.unbind();
    }
}
