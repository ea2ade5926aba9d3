/*
 * Binds income or rebate records to rows of item_kspm_layout, showing the title, the creation time
 * and a signed amount.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyIncomedapter extends MyQuickAdapter<RebateBean.ListsBean.DataBean, BaseViewHolder> {


    public MyIncomedapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateBean.ListsBean.DataBean item) {
        // Type "0" shows +price in colorPrimaryDark, and any other type shows -price in
        // color_FF2F2F. Text and color are both set on every bind, so a reused row keeps no old
        // color.
        helper.setText(R.id.item_cuoti_count, item.title)
                .setText(R.id.item_en_status, item.created_at)
                .setText(R.id.item_couse_type_title, item.type.equals("0") ? "+" + item.price : "-" + item.price)

                .setTextColor(R.id.item_couse_type_title, item.type.equals("0") ? mContext.getResources().getColor(com.common.base.R.color.colorPrimaryDark) : mContext.getResources().getColor(R.color.color_FF2F2F));
    }

}
