/*
 * Binds each RebateBean.ListsBean.DataBean to an item_kspm_layout row showing its title, creation
 * time and price. Type "0" shows the price with a "+" prefix in colorPrimaryDark. Any other type
 * shows "-" in color_FF2F2F, so price 5 reads "+5" for type "0" and "-5" otherwise.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.RebateBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyIncomedapter extends MyQuickAdapter<RebateBean.ListsBean.DataBean, BaseViewHolder> {

    public MyIncomedapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateBean.ListsBean.DataBean item) {
        helper.setText(R.id.item_cuoti_count, item.title)
                .setText(R.id.item_en_status, item.created_at)
                .setText(R.id.item_couse_type_title, item.type.equals("0")?  "+" +item.price : "-" +item.price)
                .setTextColor(R.id.item_couse_type_title, item.type.equals("0")?mContext.getResources().getColor(com.common.base.R.color.colorPrimaryDark):mContext.getResources().getColor(R.color.color_FF2F2F));

    }
}
