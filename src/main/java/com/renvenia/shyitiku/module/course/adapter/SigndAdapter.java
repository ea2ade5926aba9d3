/*
 * Draws one cell per WeekBean of a weekly check-in strip: the points as +nums and the short date.
 * Both backgrounds and both text colours switch on whether status is "0".
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class SigndAdapter extends MyQuickAdapter<IntegralTaskBean.WeekBean, BaseViewHolder> {

    public SigndAdapter() {
        super(R.layout.item_news1_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralTaskBean.WeekBean item) {
        // status "0" selects the orange and gray drawables with 7C97F9 and 302F3F text; any other
        // value selects the white drawables with tab_home_text_select and E4E4E4. nums 5 shows as
        // +5, and status is dereferenced four times, so it must not be null.
        baseViewHolder.setText(R.id.tv_gufen_click, "+" + item.nums)
                .setText(R.id.tv, item.short_date)
                .setBackgroundRes(com.common.base.R.id.contentPanel, item.status.equals("0") ? com.common.base.R.drawable.round_4_orange_2 : com.common.base.R.drawable.round_8_white_left_and_top_bg)
                .setBackgroundRes(R.id.tv_gufen_click, item.status.equals("0") ? com.common.base.R.drawable.round_4_gray_2 : com.common.base.R.drawable.round_8_white_bottom2_bg)
                .setTextColor(R.id.tv, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_7C97F9) : mContext.getResources().getColor(R.color.tab_home_text_select))
                .setTextColor(R.id.tv_gufen_click, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_E4E4E4));
    }

}
