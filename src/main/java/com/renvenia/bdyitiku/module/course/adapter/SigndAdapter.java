/*
 * Binds each week entry into a cell: the reward amount with a leading plus sign, the short date,
 * and a background and text colour set chosen by the entry's status.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.IntegralTaskBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class SigndAdapter extends MyQuickAdapter<IntegralTaskBean.WeekBean, BaseViewHolder> {
    public SigndAdapter() {
        super(R.layout.item_news1_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralTaskBean.WeekBean item) {
        // The status string must be non-null, because equals is called on it; "0" selects the
        // first drawable and colour in each ternary and any other value selects the second. For
        // example, nums 5 is shown as "+5".
        baseViewHolder.setText(R.id.tv_gufen_click, "+" + item.nums)
                .setText(R.id.tv, item.short_date)
                .setBackgroundRes(com.common.base.R.id.contentPanel, item.status.equals("0") ? com.common.base.R.drawable.round_4_orange_2 : com.common.base.R.drawable.round_8_white_left_and_top_bg)
                .setBackgroundRes(R.id.tv_gufen_click, item.status.equals("0") ? com.common.base.R.drawable.round_4_gray_2 : com.common.base.R.drawable.round_8_white_bottom2_bg)
                .setTextColor(R.id.tv, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_7C97F9) : mContext.getResources().getColor
                        (R.color.tab_home_text_select))
                .setTextColor(R.id.tv_gufen_click, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources()
                        .getColor(R.color.color_E4E4E4));
    }
}
