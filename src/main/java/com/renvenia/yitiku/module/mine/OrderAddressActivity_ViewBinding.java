/*
 * Looks up the four views OrderAddressActivity needs under a root view and assigns them to its
 * fields, throwing if any id is missing or has the wrong type. unbind nulls them and works only
 * once.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class OrderAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderAddressActivity target;

    public OrderAddressActivity_ViewBinding(OrderAddressActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderAddressActivity_ViewBinding(OrderAddressActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_kuaidi_name = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_name, "field 'tv_kuaidi_name'", TextView.class);
        target.tv_kuaidi_no = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_no, "field 'tv_kuaidi_no'", TextView.class);
        target.tv_kuaidi_address = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_address, "field 'tv_kuaidi_address'", TextView.class);
        target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderAddressActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_kuaidi_name = null;
        target.tv_kuaidi_no = null;
        target.tv_kuaidi_address = null;
        target.rc_address = null;

        super.unbind();
    }
}
