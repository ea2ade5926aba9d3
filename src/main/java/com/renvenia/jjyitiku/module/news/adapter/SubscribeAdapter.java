/*
 * Shows each subscription title and styles the row's button by the is_sub flag, registering that
 * button for item-child clicks that the activity handles.
 */
package com.renvenia.jjyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.SubscribeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SubscribeAdapter extends MyQuickAdapter<SubscribeBean, BaseViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.item_paiming_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubscribeBean bean) {
        RTextView mButton=holder.getView(R.id.item_order_choose);

        holder.setText(R.id.item_order_desc,bean.title)
                .addOnClickListener(R.id.item_order_choose);
        // The string "1" means subscribed and picks the label and colours for that state. Any
        // other value gets the subscribe-now style, and a null is_sub throws NullPointerException.
        mButton.setText(bean.is_sub.equals("1")?"已订阅":"立即订阅");
        mButton.setBackgroundColorNormal(Color.parseColor(bean.is_sub.equals("1")?"#DBC29B":"#5579FD"));
        mButton.setTextColor(Color.parseColor(bean.is_sub.equals("1")?"#554C3F":"#FEFEFE"));
    }


}
