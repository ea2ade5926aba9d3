/*
 * Binds a week of check-in days to cards showing the points as "+nums" and a short date. status
 * "0" selects round_invite_friend, round_gray_4, color_888 and color_33. Any other non-null status
 * selects round_red_bg, round_red1, window_default_bg and color_E61E24.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.IntegralTaskBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class SigndAdapter extends MyQuickAdapter<IntegralTaskBean.WeekBean,BaseViewHolder> {

    public SigndAdapter() {
        super(R.layout.item_sign_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.WeekBean item) {
        // The points get a "+" prefix, so nums "5" shows "+5".
        helper.setText(R.id.tv_nums,"+"+item.nums)
                .setText(R.id.tv_date,item.short_date)
                .setBackgroundRes(R.id.crad_view, item.status.equals("0")? R.drawable.round_invite_friend: com.common.base.R.drawable.round_red_bg)
                .setBackgroundRes(R.id.tv_nums, item.status.equals("0")? com.common.base.R.drawable.round_gray_4: com.common.base.R.drawable.round_red1)
                .setTextColor(R.id.tv_date, item.status.equals("0")? mContext.getResources().getColor(R.color.color_888):mContext.getResources().getColor(com.common.base.R.color.window_default_bg))
                .setTextColor(R.id.tv_nums, item.status.equals("0")? mContext.getResources().getColor(R.color.color_33):mContext.getResources().getColor(R.color.color_E61E24))
        ;



    }

}
