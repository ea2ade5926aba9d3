/*
 * Binds membership plan cards, styling the flagged plan as selected and labeling each card by its
 * position. Before a rebind, setCount supplies the recommended slot, a discount amount and whether
 * that discount applies. When the discount applies, it is subtracted from every price and drives
 * the tag text.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.CustomRelativeLayout;

public class VipAdapter extends MyQuickAdapter<VipBean.InfoBean, BaseViewHolder> {
    /**
     * Discount amount subtracted from each price when isPlus is true.
     */
    public double svip;
    /**
     * One-based position of the recommended plan, e.g. 2 marks the second card.
     */
    public int count;
    public boolean isPlus;

    public VipAdapter() {
        super(R.layout.item_vip_layout);
    }

    /**
     * Only stores the values. Callers must refresh the list afterwards for cards already on screen
     * to pick them up.
     */
    public void setCount(int count, double svip, boolean isPlus) {
        this.count = count;
        this.svip = svip;
        this.isPlus = isPlus;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, VipBean.InfoBean item) {
        TextView tvTime = helper.getView(R.id.tv_vip_time);
        // The current day is read as a yyyyMMdd integer by stripping dashes, and the bonus tag is
        // hidden once it passes the fixed cutoff.
        tvTime.setVisibility(Integer.parseInt(TimeUtil.getCurTimeYMD().replace("-", "")) > 20251117 ? View.GONE : View.VISIBLE);
        // The bonus label depends only on position: first card "+90天", second "+180天", and every
        // later card "+365天".
        tvTime.setText(helper.getAdapterPosition() == 0 ? "+90天" : helper.getAdapterPosition() == 1 ? "+180天" : "+365天");
        CustomRelativeLayout cr = helper.getView(R.id.rl_back);
        cr.setBorderColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_BE9A70) : mContext.getResources().getColor(R.color.f7));
        cr.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_FEF9F2) : mContext.getResources().getColor(R.color.f7));

        helper.setText(R.id.tv_vip_title, item.days + "天")
                .setText(R.id.tv_vip_l_price1, "¥" + (isPlus ? Tools.minus(Double.parseDouble(item.price), svip) : item.price))
                .setText(R.id.tv_vip_desc, item.avg + "元/天")
                .setText(R.id.tv_vip_tj, isPlus && svip > 0 ? "限时优惠：" + svip + "元" : "推荐")
                .setVisible(R.id.tv_vip_tj, isPlus && svip > 0 ? true : count == helper.getAdapterPosition() + 1 ? true : false);
    }
}
