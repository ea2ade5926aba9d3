/*
 * Draws each subscription row with its title and a button whose text and colors show whether
 * is_sub equals "1", which means subscribed.
 */
package com.renvenia.shyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.SubscribeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SubscribeAdapter extends MyQuickAdapter<SubscribeBean, BaseViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.item_paiming_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeBean item) {
        RTextView item_order_choose = helper.getView(R.id.item_order_choose);
        helper.setText(R.id.item_order_desc,item.title)
                .addOnClickListener(R.id.item_order_choose);
        // Text, background and text color are set in both branches, so a recycled row never keeps
        // another item's state. is_sub must be non-null.
        item_order_choose.setText(item.is_sub.equals("1")? "已订阅":"立即订阅");
        item_order_choose.setBackgroundColorNormal(item.is_sub.equals("1")? Color.parseColor("#DBC29B"):Color.parseColor("#5579FD"));
        item_order_choose.setTextColor(item.is_sub.equals("1")? Color.parseColor("#554C3F"):Color.parseColor("#FEFEFE"));
    }
}
