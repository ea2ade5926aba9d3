/*
 * Binds each rebate entry into one row: title and created_at shown as received, plus a price whose
 * sign and text color both follow type.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.RebateBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Rebate income entries, sharing the invitation item layout with MyInvitationAdapter.
 */
public class MyIncomedapter extends MyQuickAdapter<RebateBean.ListsBean.DataBean, BaseViewHolder> {

    public MyIncomedapter() {
        super(R.layout.item_my_invitation_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, RebateBean.ListsBean.DataBean item) {

        // type "0" shows "+" in color_039966, and any other value the "-" sign in color_FF4355,
        // e.g. price "5" with type "1" reads "-5". type must be non-null, since equals is called
        // on it.
        helper.setText(R.id.item_my_invitation_name, item.title)
                .setText(R.id.item_my_invitation_time, item.created_at)
                .setText(R.id.item_my_invitation_count, item.type.equals("0") ? "+" + item.price : "-" + item.price)
                .setTextColor(R.id. item_my_invitation_count,item.type.equals("0")? mContext.getResources().getColor(R.color.color_039966):mContext.getResources().getColor(R.color.color_FF4355));

    }
}
