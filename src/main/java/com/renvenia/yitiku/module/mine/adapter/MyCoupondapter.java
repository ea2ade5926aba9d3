/*
 * Renders coupon cards whose text, colors and button background depend on the coupon's status
 * code.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.TicketBan;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCoupondapter extends MyQuickAdapter<TicketBan, BaseViewHolder> {

    public MyCoupondapter() {
        super(R.layout.item_coupon_layout);


    }


    @Override
    protected void convert(BaseViewHolder helper, TicketBan item) {

        RTextView RstartBegin = helper.getView(R.id.tv_shiyong);


        // Status "0" reads 去使用, "1" reads 已使用, and any other value reads 已过期. The long literal
        // 1000l makes etime times 1000 a long product, so 1700000000 becomes 1700000000000 without
        // wrapping. For every status other than "0", the money, threshold and date texts all take
        // color_change.
        helper.setText(R.id.item_yhq_money, "¥"+item.ticket.money)
                .setText(R.id.tv_mj, "满"+item.ticket.price+"减"+item.ticket.money)
                .setText(R.id.tv_yxq, "有效期至:" +TimeUtil.format2YMD(item.ticket.etime*1000l))
                .setText(R.id.tv_shiyong,  item.status.equals("0")?"去使用":item.status.equals("1")?"已使用":"已过期")
                .setTextColor(R.id.item_yhq_money,item.status.equals("0")? mContext.getResources().getColor(R.color.color_F54F29):mContext.getResources().getColor(R.color.color_change))
                .setTextColor(R.id.tv_mj,item.status.equals("0")? mContext.getResources().getColor(R.color.color_22):mContext.getResources().getColor(R.color.color_change))
                .setTextColor(R.id.tv_yxq,item.status.equals("0")? mContext.getResources().getColor(R.color.color_999):mContext.getResources().getColor(R.color.color_change))
                .addOnClickListener(R.id.tv_shiyong);

        // The button background follows the same status split: color_F63A0F for "0" and
        // color_change for any other value.
        RstartBegin.setBackgroundColorNormal(item.status.equals("0")?mContext.getResources().getColor(R.color.color_F63A0F):mContext.getResources().getColor(R.color.color_change));
    }
}
