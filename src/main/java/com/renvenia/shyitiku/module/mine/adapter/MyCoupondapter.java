/*
 * Shows the user's coupons, each with an amount, a spend threshold, an expiry date and a state
 * button. Status "0" means usable and gets the colored style, "1" shows as used, and any other
 * value shows as expired. Taps on the button go to the adapter's child click listener.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCoupondapter extends MyQuickAdapter<TicketBan, BaseViewHolder> {

    public MyCoupondapter() {
        super(R.layout.item_cats_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBan item) {
        RTextView tv_use = helper.getView(R.id.tv_name1);
        // Expiry is in seconds; multiplying by 1000L keeps the math in long, since milliseconds
        // overflow an int once the seconds pass about 2,147,483.
        helper.setText(R.id.item_shuati1_header, "¥" + item.ticket.money)
                .setText(R.id.tv_empty_title, "满" + item.ticket.price + "减" + item.ticket.money)
                .setText(R.id.tv_speed, "有效期至:" + TimeUtil.format2YMD(item.ticket.etime * 1000L))
                .setText(R.id.tv_name1, item.status.equals("0") ? "去使用" : item.status.equals("1") ? "已使用" : "已过期")
                .setTextColor(R.id.item_shuati1_header, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_F47E00) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .setTextColor(R.id.tv_empty_title, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_1AB07D) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .setTextColor(R.id.tv_speed, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_8D9095) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .addOnClickListener(R.id.tv_name1);
        // The button background is set through the RTextView itself rather than the helper: usable
        // coupons get a light background, and the rest get the same grey as their text.
        tv_use.setBackgroundColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_F5F7FF) : mContext.getResources().getColor(R.color.color_a9a9b3));
    }
}
