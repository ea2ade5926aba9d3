/*
 * Binds seven poster views of HaiBaoActivity by id and sends the save button's clicks to its
 * doubleClickFilter. unbind reverses both steps and may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class HaiBaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HaiBaoActivity target;

    /**
     * Held only so unbind can detach the listener; the activity has no field for this button.
     */
    private View fourNameView;

    public HaiBaoActivity_ViewBinding(HaiBaoActivity target) {
        // Uses the decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HaiBaoActivity_ViewBinding(final HaiBaoActivity target, View view) {
        super(target, view);

        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has a different class.
        target.iv_img = Utils.findRequiredViewAsType(view, R.id.iv_ad, "field 'iv_img'", ImageView.class);
        target.iv_header = Utils.findRequiredViewAsType(view, R.id.item_zl_money, "field 'iv_header'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_fifty_percent, "field 'tv_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(view, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
        target.hb_title = Utils.findRequiredViewAsType(view, R.id.gif_cancel, "field 'hb_title'", TextView.class);
        target.hb_ewm = Utils.findRequiredViewAsType(view, R.id.gif, "field 'hb_ewm'", ImageView.class);
        target.rl_haibao = Utils.findRequiredViewAsType(view, R.id.rc_teacher, "field 'rl_haibao'", RelativeLayout.class);

        // The constructor parameter is reused for the button only after every field lookup, all of
        // which need it as the search root; moving this line earlier would make later lookups
        // search from the button.
        view = Utils.findRequiredView(view, R.id.rtv_four_name, "method 'doubleClickFilter'");
        fourNameView = view;
        // Debounced, so a burst of taps triggers a single handler call.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.iv_header = null;
        target.tv_name = null;
        target.tv_desc = null;
        target.hb_title = null;
        target.hb_ewm = null;
        target.rl_haibao = null;

        // Detached before the reference is dropped, so the button no longer points at the activity
        // through the listener.
        fourNameView.setOnClickListener(null);
        fourNameView = null;

        super.unbind();
    }
}
