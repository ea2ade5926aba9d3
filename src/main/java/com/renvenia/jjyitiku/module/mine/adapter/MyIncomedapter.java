/*
 * Renders rebate log entries into item_kspm_layout as a title, a creation time and a signed price.
 * Type "0" counts as income, so price 12 becomes "+12" in colorPrimaryDark; every other type
 * becomes "-12" in color_FF2F2F. Text and colour are both set on each bind, so a recycled row
 * never keeps the previous row's colour.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.RebateBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyIncomedapter extends MyQuickAdapter<RebateBean.ListsBean.DataBean, BaseViewHolder> {
    public MyIncomedapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateBean.ListsBean.DataBean item) {
        helper.setText(R.id.item_cuoti_count,item.title)
              .setText(R.id.item_en_status,item.created_at)
              .setText(R.id.item_couse_type_title,(item.type.equals("0")?"+":"-")+item.price)
              .setTextColor(R.id.item_couse_type_title,(item.type.equals("0")?
                      mContext.getResources().getColor(com.common.base.R.color.colorPrimaryDark):
                      mContext.getResources().getColor(R.color.color_FF2F2F)));

    }
}
