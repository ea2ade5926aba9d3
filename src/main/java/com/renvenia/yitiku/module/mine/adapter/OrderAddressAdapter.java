/*
 * Renders one logistics entry per OrderAddressBean: the status is shown in 【】 brackets followed by
 * the time, with the content below it. The row at adapter position 0 gets colour 5579FD, bold text
 * and a border ring in the same colour. Every other row gets 999999 and normal weight, and the
 * choice is made again each time a row is bound.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class OrderAddressAdapter extends MyQuickAdapter<OrderAddressBean, BaseViewHolder> {
    public OrderAddressAdapter() {
        super(R.layout.item_order_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddressBean address) {
        RTextView quan = helper.getView(R.id.rtv_quan);
        // Typeface.create gets the same base typeface either way, so only the style changes
        // between 1 (bold) for the first row and 0 (normal) for the rest.
        helper.setText(R.id.item_order_address_status, "【" + address.status + "】" + address.time)
                .setTextColor(R.id.item_order_address_status, helper.getAdapterPosition() == 0 ? Color.parseColor("#5579FD") : Color.parseColor("#999999"))
                .setTypeface(R.id.item_order_address_status, Typeface.create(helper.getAdapterPosition() == 0 ? Typeface.DEFAULT : Typeface.DEFAULT, helper.getAdapterPosition() == 0 ? 1 : 0))
                .setText(R.id.item_order_address_content, address.content);
        quan.setBorderColorNormal(helper.getAdapterPosition() == 0 ? Color.parseColor("#5579FD") : Color.parseColor("#999999"));
    }
}
