/*
 * Binds one row per weekday in a horizontal date strip, with the flagged day drawn in the accent
 * color and marked by a bottom indicator.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.EveryDayBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class TopAdapter extends MyQuickAdapter<EveryDayBean.WeekBean, BaseViewHolder> {
    public TopAdapter() {
        super(R.layout.item_date_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayBean.WeekBean item) {
        RelativeLayout rlData = helper.getView(R.id.rl_data);
        ViewGroup.LayoutParams rLLayoutParams = rlData.getLayoutParams();
        // Each cell is a quarter of the screen width, so four days fill the visible strip, e.g.
        // 1080 px wide gives 270 px cells.
        rLLayoutParams.width = DensityUtil.getScreenWidth(mContext) / 4;
        rlData.setLayoutParams(rLLayoutParams);
        // The flag switches both week and date text to the accent color. Unflagged days use
        // separate dark and grey colors, and only the flagged day shows the indicator.
        helper.setText(R.id.tv_week, item.week)
                .setTextColor(R.id.tv_week, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728))
                .setText(R.id.tv_date, item.short_date)
                .setTextColor(R.id.tv_date, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_A9A9B3))
                .setVisible(R.id.iv_bottom, item.flag);

    }
}
