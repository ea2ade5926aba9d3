/*
 * Lists VIP plans as cards showing days, price, daily average and a badge, using adapter-wide
 * discount settings pushed in through setCount.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.VipBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.Tools;
import com.renvenia.jzyitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.R;

public class VipAdapter extends MyQuickAdapter<VipBean.InfoBean, BaseViewHolder> {
    /**
     * One-based position of the plan that shows the "推荐" badge.
     */
    public int count;
    /**
     * When true, prices are shown reduced by svip.
     */
    public boolean isPlus;
    /**
     * Discount amount subtracted from each price when isPlus is set.
     */
    public double svip;

    public VipAdapter() {
        super(R.layout.item_vip_layout);
    }

    /**
     * This only stores values; rows already bound keep their old text until the owner triggers a
     * rebind.
     */
    public void setCount(int count,double svip,boolean isPlus) {
        this.count = count;
        this.svip = svip;
        this.isPlus = isPlus;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.InfoBean item) {
        CustomRelativeLayout cl_rl = helper.getView(R.id.rl_back);
        // A flagged plan gets the gold border and cream fill; others use f777 for both.
        cl_rl.setBorderColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_BE9A70) : mContext.getResources().getColor(R.color.f777));
        cl_rl.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_FEF9F2) : mContext.getResources().getColor(R.color.f777));
        // With isPlus, price is parsed as a double and svip subtracted via Tools.minus, e.g. "99"
        // and 10 pass 99.0 and 10.0; otherwise the raw price string is shown. The badge shows
        // whenever a positive svip discount applies, and otherwise only on the row whose position
        // + 1 equals count, e.g. count 2 marks the second card.
        helper.setText(R.id.tv_vip_title, item.days + "天")
                .setText(R.id.tv_vip_l_price1, "¥" + (isPlus ? Tools.minus(Double.parseDouble(item.price), svip) : item.price))
                .setText(R.id.tv_vip_desc, item.avg + "元/天")
                .setText(R.id.tv_vip_tj, isPlus && svip > 0 ? "限时优惠：" + svip + "元" : "推荐")
                .setVisible(R.id.tv_vip_tj, isPlus && svip > 0 || count == helper.getAdapterPosition() + 1);
    }
}
