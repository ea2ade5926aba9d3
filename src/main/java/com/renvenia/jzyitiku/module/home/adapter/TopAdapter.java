/*
 * Shows one day per cell in a horizontal date strip, highlighting the entry whose flag is set with
 * blue text and a bottom marker.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.EveryDayBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class TopAdapter extends MyQuickAdapter<EveryDayBean.WeekBean, BaseViewHolder> {
    public TopAdapter() {
        super(R.layout.item_date_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayBean.WeekBean item) {
        RelativeLayout rl_data = helper.getView(R.id.rl_data);
        ViewGroup.LayoutParams params = rl_data.getLayoutParams();
        // Each cell is a quarter of the screen width, so four days fill the visible strip at once.
        params.width = DensityUtil.getScreenWidth(mContext) / 4;
        rl_data.setLayoutParams(params);
        // flag decides both text colors and the marker's visibility; unflagged days use the dark
        // week color and grey date color.
        helper.setText(R.id.tv_week, item.week)
                .setTextColor(R.id.tv_week, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728))
                .setText(R.id.tv_date, item.short_date)
                .setTextColor(R.id.tv_date, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_A9A9B3))
                .setVisible(R.id.iv_bottom, item.flag);

    }
}
