/*
 * List adapter that binds each SubscribeBean's title into item_paiming_layout and turns
 * item_order_choose into a subscribe button; clicks on it go to the adapter's child-click
 * listener.
 */
package com.renvenia.bdyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.SubscribeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SubscribeAdapter extends MyQuickAdapter<SubscribeBean, BaseViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.item_paiming_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeBean item) {
        RTextView rt = helper.getView(R.id.item_order_choose);
        helper.setText(R.id.item_order_desc, item.title)
                .addOnClickListener(R.id.item_order_choose);
        // When is_sub equals "1", the button shows the subscribed label on a tan background with
        // dark text. Any other value shows the subscribe-now label in blue with white text. A null
        // is_sub throws.
        rt.setText(item.is_sub.equals("1") ? "已订阅" : "立即订阅");
        rt.setBackgroundColorNormal(item.is_sub.equals("1") ? Color.parseColor("#DBC29B") : Color.parseColor("#5579FD"));
        rt.setTextColor(item.is_sub.equals("1") ? Color.parseColor("#554C3F") : Color.parseColor("#FEFEFE"));


    }
}
