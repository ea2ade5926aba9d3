/*
 * Binds points log entries to rows of item_kspm_layout, showing the title, the time and a signed
 * count.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyInvitationAdapter extends MyQuickAdapter<IntegralBean.LogsBean.DataBean, BaseViewHolder> {


    public MyInvitationAdapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.LogsBean.DataBean item) {
        // Only type "1" counts as a gain. Type "2" with nums 10 displays -10, and so does any
        // unknown type.
        helper.setText(R.id.item_cuoti_count, item.title)
                .setText(R.id.item_en_status, item.created_at)
                .setText(R.id.item_couse_type_title, item.type.equals("1") ? "+" + item.nums : "-" + item.nums);
    }

}
