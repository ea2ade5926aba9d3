/*
 * Binds each YaTiBean.DataBean into an item_shuati1_layout row with a title, a description, an
 * access button label and a learner count.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class YaTidapter extends MyQuickAdapter<YaTiBean.DataBean, BaseViewHolder> {
    public YaTidapter() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, YaTiBean.DataBean item) {
        helper.setText(R.id.rtv_study, item.title)
                .setText(R.id.tv_shengyu, item.desc)
                .setText(R.id.rtv_jiexi_jiaojuan, (item.is_free == 0 || item.is_free == 3) ? "去学习" : item.is_free == 1 ? "VIP解锁" : ("￥" + item.price));
        helper.setText(R.id.tv_seventy_five_percent, FontUtils.setTextColor(item.click + "人已学习", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
    }
}
