/*
 * Connects the activity's annotated view fields and its choose-data click to views in the layout,
 * and removes that wiring on unbind. The constructor fills three view fields and sends clicks on
 * iv_choose_data through a debouncing listener to doubleClickFilter. unbind clears those
 * references and the listener before calling the base binding's unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class DaoYouJiXunActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DaoYouJiXunActivity target;
    private View ivChooseDataView;

    public DaoYouJiXunActivity_ViewBinding(DaoYouJiXunActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public DaoYouJiXunActivity_ViewBinding(DaoYouJiXunActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
        target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
        target.img_bj=Utils.findRequiredViewAsType(source, R.id.img_bj, "field 'img_bj'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        // Kept so that unbind can remove the click listener.
        ivChooseDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DaoYouJiXunActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_xinjiaocai = null;
        target.rc_xinjiaocai_tab = null;
        target.img_bj = null;

        ivChooseDataView.setOnClickListener(null);
        ivChooseDataView = null;

        super.unbind();
    }
}
