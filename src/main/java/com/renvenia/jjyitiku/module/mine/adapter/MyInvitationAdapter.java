/*
 * Renders points log entries into the same item_kspm_layout that MyIncomedapter uses, showing a
 * title, a time and a signed count. Here type "1" gets the "+" sign and any other type gets "-",
 * e.g. nums 5 shows "+5" or "-5"; no colour is set.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.IntegralBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyInvitationAdapter extends MyQuickAdapter<IntegralBean.LogsBean.DataBean, BaseViewHolder> {
    public MyInvitationAdapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.LogsBean.DataBean item) {
        helper
              .setText(R.id.item_cuoti_count,item.title)
              .setText(R.id.item_en_status,item.created_at)
              .setText(R.id.item_couse_type_title,(item.type.equals("1")?"+":"-")+item.nums);

    }
}
