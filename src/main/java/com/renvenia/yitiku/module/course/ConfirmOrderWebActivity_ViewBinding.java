/*
 * The constructor looks up every required view under source and assigns it to the activity's
 * fields. It also wires tv_buy and rl_address to doubleClickFilter through debouncing listeners.
 * unbind reverses this by nulling those fields and detaching the two listeners. The two clickable
 * views are also held here, so unbind can still reach them after the target's fields are cleared.
 * Calls pair up: one constructor, then at most one unbind.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvenia.yitiku.R;

/**
 * Binds ConfirmOrderWebActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class ConfirmOrderWebActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set from construction until unbind; null means the bindings were released.
     */
    private ConfirmOrderWebActivity target;

    /**
     * Held only so unbind can remove their click listeners; tv_buy has no field on the target.
     */
    private View tvBuyView;
    private View rlAddressView;

    public ConfirmOrderWebActivity_ViewBinding(ConfirmOrderWebActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // content, which must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderWebActivity_ViewBinding(final ConfirmOrderWebActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message,
        // so a layout without tv_buy fails at bind time rather than on a click.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doubleClickFilter'");
        tvBuyView = view;
        // The debouncing listener ignores a click that comes right after another, so a fast double
        // tap calls doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'doubleClickFilter'");
        // castView checks the type and throws with the field name if the layout's rl_address is
        // not a RelativeLayout.
        target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The remaining views are typed lookups without listeners, so unbind only has to null
        // them.
        target.rc_order = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rc_order'", RecyclerView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.tv_all_money1, "field 'tv_all_money1'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", RelativeLayout.class);
        target.li_no_data = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'li_no_data'", LinearLayout.class);
        target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
        target.tv_tixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tv_tixing'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_kdf = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_kdf'", TextView.class);
        target.tv_attr_name = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tv_attr_name'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderWebActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_order = null;
        target.tv_address = null;
        target.tv_phone = null;
        target.tv_all_count = null;
        target.tv_all_money1 = null;
        target.scrollview = null;
        target.li_bottom = null;
        target.li_no_data = null;
        target.tv_default = null;
        target.tv_tixing = null;
        target.rl_address = null;
        target.imageView2 = null;
        target.view7 = null;
        target.tv_order = null;
        target.tv_kdf = null;
        target.tv_attr_name = null;

        // Detaching the listeners keeps the anonymous classes from holding the target after
        // unbind.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;

        // The base unbind runs last, after this class's own references are cleared.
        super.unbind();
    }
}
