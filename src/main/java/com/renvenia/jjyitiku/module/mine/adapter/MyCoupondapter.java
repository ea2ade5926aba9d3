/*
 * Renders coupon rows whose look depends on status. "0" shows "去使用" with coloured amount, rule and
 * expiry texts. "1" shows "已使用", and any other value shows "已过期", both with all texts and the
 * button background greyed. The button is registered as a child click for the list's click
 * handler.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.TicketBan;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCoupondapter extends MyQuickAdapter<TicketBan, BaseViewHolder> {

    public MyCoupondapter() {
        super(R.layout.item_cats_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, TicketBan item) {

        RTextView tv_name1 = helper.getView(R.id.tv_name1);

        // Builds the amount, a rule such as "满100减10" for price 100 and money 10, and the expiry
        // date; etime is in seconds and becomes milliseconds through the long literal, so 86400
        // becomes 86,400,000 without int overflow.
        helper.setText(R.id.item_shuati1_header, "\u00a5" + item.ticket.money)
                .setText(R.id.tv_empty_title, "满" + item.ticket.price + "减" + item.ticket.money)
                .setText(R.id.tv_speed, "有效期至:" + TimeUtil.format2YMD(item.ticket.etime * 1000L))
                .setText(R.id.tv_name1,
                        item.status.equals("0") ? "去使用" : (item.status.equals("1") ? "已使用" : "已过期"))
                .setTextColor(R.id.item_shuati1_header, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_F47E00) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .setTextColor(R.id.tv_empty_title, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_1AB07D) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .setTextColor(R.id.tv_speed, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_8D9095) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .addOnClickListener(R.id.tv_name1);

        // The button background is set apart from the chain because it needs RTextView's own
        // setter.
        tv_name1.setBackgroundColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_F5F7FF) : mContext.getResources().getColor(R.color.color_a9a9b3));

    }
}
