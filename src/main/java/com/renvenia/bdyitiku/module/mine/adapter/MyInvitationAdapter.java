/*
 * Binds each IntegralBean.LogsBean.DataBean to an item_kspm_layout row with its title and creation
 * time. Here type "1" marks a gain: nums 10 reads "+10" for type "1" and "-10" for any other type.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.IntegralBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyInvitationAdapter extends MyQuickAdapter<IntegralBean.LogsBean.DataBean, BaseViewHolder> {

    public MyInvitationAdapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.LogsBean.DataBean item) {
        helper.setText(R.id.item_cuoti_count, item.title)
                .setText(R.id.item_en_status, item.created_at)
                .setText(R.id.item_couse_type_title, item.type.equals("1")? "+" +item.nums : "-" +item.nums);

    }
}
