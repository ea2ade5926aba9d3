/*
 * Binds coupon entries to rows, showing the discount amount, the spend threshold, an expiry date
 * and a status button. The status string drives the label, text colours and button background
 * together: "0" gets the active look, and every other value gets the same grey.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.TicketBan;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.TimeUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCoupondapter extends MyQuickAdapter<TicketBan, BaseViewHolder> {
    public MyCoupondapter() {
        super(R.layout.item_cats_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBan status) {
        RTextView rTextView = helper.getView(R.id.tv_name1);
        // etime is in seconds, and multiplying by the long literal 1000L gives milliseconds in
        // long arithmetic before the year-month-day formatting. Status "0" reads as usable, "1" as
        // used and any other value as expired. The button's clicks go to the adapter's child-click
        // listener.
        helper.setText(R.id.item_shuati1_header, "¥" + status.ticket.money)
                .setText(R.id.tv_empty_title, "满" + status.ticket.price + "减" + status.ticket.money)
                .setText(R.id.tv_speed, "有效期至:" + TimeUtil.format2YMD(status.ticket.etime * 1000L))
                .setText(R.id.tv_name1, (status.status.equals("0") ? "去使用" : status.status.equals("1") ? "已使用" : "已过期"))
                .setTextColor(R.id.item_shuati1_header, status.status.equals("0") ? mContext.getResources().getColor(R.color.color_F47E00) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .setTextColor(R.id.tv_empty_title, status.status.equals("0") ? mContext.getResources().getColor(R.color.color_1AB07D) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .setTextColor(R.id.tv_speed, status.status.equals("0") ? mContext.getResources().getColor(R.color.color_8D9095) : mContext.getResources().getColor(R.color.color_a9a9b3))
                .addOnClickListener(R.id.tv_name1);
        // The button's normal background follows the same rule: a light colour for "0" and grey
        // otherwise.
        rTextView.setBackgroundColorNormal(status.status.equals("0") ? mContext.getResources().getColor(R.color.color_F5F7FF) : mContext.getResources().getColor(R.color.color_a9a9b3));

    }
}
