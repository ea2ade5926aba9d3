/*
 * Attaches ConfirmOrderActivity's annotated fields to its layout through ButterKnife, covering the
 * order list rc_order, the address and amount text views, and the layout sections. The constructor
 * stores each looked-up view in the matching activity field and wires debounced clicks on
 * rl_address and tv_buy to the activity's doubleClickFilter. unbind undoes all of it exactly once,
 * then defers to BaseActivity_ViewBinding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind relies on this to detect a repeated
     * call.
     */
    private ConfirmOrderActivity target;

    /**
     * Only views that carry click listeners are kept. unbind needs them to remove those listeners,
     * and tv_buy is not stored in any activity field.
     */
    private View rlAddressView;
    private View tvBuyView;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // This convenience constructor binds against the window's decor view, which contains the
        // activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        // The superclass constructor binds the base activity's fields before this class binds its
        // own.
        super(target, source);
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the layout lacks the
        // id or the view is of the wrong class, so layout and fields must change together.
        target.rc_order = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rc_order'", RecyclerView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.tv_all_money1, "field 'tv_all_money1'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", RelativeLayout.class);
        target.li_no_data = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'li_no_data'", LinearLayout.class);
        target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
        target.tv_youhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tv_youhuiquan'", TextView.class);
        target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
        target.tv_tixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tv_tixing'", TextView.class);
        // One lookup is used for both the field and the click handler, and the description names
        // both so a missing view reports the two uses.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'doubleClickFilter'");
        target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        rlAddressView = view;
        // Both listeners forward to the same target.doubleClickFilter, which receives the clicked
        // view and tells the two apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        // view7 is a plain View field, so the result of the lookup is stored without a cast.
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_kdf = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_kdf'", TextView.class);
        target.tv_attr_name = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tv_attr_name'", TextView.class);
        // tv_buy is bound for its click only; the description names just the method because it has
        // no field.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doubleClickFilter'");
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // Guards against a second unbind, when target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity keeps no views after
        // unbinding.
        target.rc_order = null;
        target.tv_address = null;
        target.tv_phone = null;
        target.tv_all_count = null;
        target.tv_all_money = null;
        target.tv_all_money1 = null;
        target.scrollview = null;
        target.li_bottom = null;
        target.li_no_data = null;
        target.tv_default = null;
        target.tv_youhuiquan = null;
        target.textView13 = null;
        target.tv_tixing = null;
        target.rl_address = null;
        target.imageView2 = null;
        target.view7 = null;
        target.tv_order = null;
        target.tv_kdf = null;
        target.tv_attr_name = null;

        // Listeners are detached before the stored view references are dropped, since afterwards
        // there would be no way to reach those views.
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;

        // The base binding clears its fields only after all of this class's cleanup has finished.
        super.unbind();
    }
}
