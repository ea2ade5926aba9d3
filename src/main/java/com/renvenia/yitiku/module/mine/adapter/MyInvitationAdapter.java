/*
 * Binds each integral log entry into the shared invitation row layout, with title, created_at and
 * a signed nums count.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.IntegralBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyInvitationAdapter extends MyQuickAdapter<IntegralBean.LogsBean.DataBean, BaseViewHolder> {

    public MyInvitationAdapter() {
        super(R.layout.item_my_invitation_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.LogsBean.DataBean item) {

        // Here type "1", not "0", takes "+", e.g. nums 10 with type "2" reads "-10". No text color
        // is set, and type must be non-null.
        helper.setText(R.id.item_my_invitation_name, item.title)
                .setText(R.id.item_my_invitation_time, item.created_at)
                .setText(R.id.item_my_invitation_count, item.type.equals("1") ? "+" + item.nums : "-" + item.nums);

    }
}
