/*
 * Binds SubscribeBean items to rows with a title and a status button whose label and colours
 * follow is_sub. The button is registered as a child-click target so SubscribeActivity can send
 * the subscribe request.
 */
package com.renvenia.yitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.SubscribeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class SubscribeAdapter extends MyQuickAdapter<SubscribeBean, BaseViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.item_subscribe_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeBean item) {
        RTextView rtv_status = helper.getView(R.id.item_sc_status);
        helper.setText(R.id.item_sc_title,item.title)
                .addOnClickListener(R.id.item_sc_status);
        // Only "1" counts as subscribed (label 已订阅, "subscribed"), and any other value shows 立即订阅,
        // "subscribe now". A null is_sub throws.
        rtv_status.setText(item.is_sub.equals("1")?"已订阅":"立即订阅");
        rtv_status.setBackgroundColorNormal(item.is_sub.equals("1")?Color.parseColor("#DBC29B"):Color.parseColor("#5579FD"));
        rtv_status.setTextColor(item.is_sub.equals("1")?Color.parseColor("#554C3F"):Color.parseColor("#FEFEFE"));

    }
}
