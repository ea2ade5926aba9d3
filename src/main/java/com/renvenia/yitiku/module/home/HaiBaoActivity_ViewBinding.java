/*
 * Binds HaiBaoActivity's seven view fields and the save button's click to the layout, then
 * releases them. The constructor looks up each required id under the source view and throws if one
 * is missing. The save view, tv_haibao_save, gets no field, only a debouncing listener that calls
 * the activity's doubleClickFilter, and it is kept so that unbind can remove that listener. unbind
 * nulls the fields, can run only once, and calls the base binding last.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class HaiBaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HaiBaoActivity target;

    /**
     * Holds the tv_haibao_save view only so that unbind can detach its listener.
     */
    private View viewFourName;

    public HaiBaoActivity_ViewBinding(HaiBaoActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HaiBaoActivity_ViewBinding(final HaiBaoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.hb_title = Utils.findRequiredViewAsType(source, R.id.hb_title, "field 'hb_title'", TextView.class);
        target.hb_ewm = Utils.findRequiredViewAsType(source, R.id.hb_ewm, "field 'hb_ewm'", ImageView.class);
        target.rl_haibao = Utils.findRequiredViewAsType(source, R.id.rl_haibao, "field 'rl_haibao'", RelativeLayout.class);
        // Looked up without a type because only its click is needed.
        View view = Utils.findRequiredView(source, R.id.tv_haibao_save, "method 'doubleClickFilter'");
        viewFourName = view;
        // Repeated taps are debounced before they reach doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HaiBaoActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.iv_header = null;
        target.tv_name = null;
        target.tv_desc = null;
        target.hb_title = null;
        target.hb_ewm = null;
        target.rl_haibao = null;

        // Removing the listener drops the anonymous class that still captures the activity.
        viewFourName.setOnClickListener(null);
        viewFourName = null;

        // The base binding is released after this class's fields and listener.
        super.unbind();
    }
}
