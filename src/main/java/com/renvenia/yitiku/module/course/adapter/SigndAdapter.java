/*
 * Binds one day of weekly sign-in data to a row of item_sign_layout. It shows the day's points
 * with a leading plus sign (nums 5 gives "+5") and its short date, and styles the card and text by
 * status.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.IntegralTaskBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class SigndAdapter extends MyQuickAdapter<IntegralTaskBean.WeekBean, BaseViewHolder> {

    public SigndAdapter() {
        super(R.layout.item_sign_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.WeekBean item) {
        // Every style choice tests status against "0". A "0" day gets gray backgrounds, a gray
        // date and dark points. Any other value gets red backgrounds, a white date and red points.
        helper
                .setText(R.id.tv_nums, "+" + item.nums)
                .setText(R.id.tv_date, item.short_date)
                .setBackgroundRes(R.id.crad_view, item.status.equals("0") ? R.drawable.round_gray_4 : R.drawable.round_red_4)
                .setBackgroundRes(R.id.tv_nums, item.status.equals("0") ? R.drawable.round_gray : R.drawable.round_red)
                .setTextColor(R.id.tv_date, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_888) : mContext.getResources().getColor(R.color.white))
                .setTextColor(R.id.tv_nums, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.color_E61E24));
    }
}
