/*
 * Fills a row of week cells from WeekBean items, sizing each cell to a quarter of the screen and
 * styling it by the item's flag.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.EveryDayBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class TopAdapter extends MyQuickAdapter<EveryDayBean.WeekBean, BaseViewHolder> {

    public TopAdapter() {
        super(R.layout.item_choose_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayBean.WeekBean item) {
        RelativeLayout rc_pj = helper.getView(R.id.rc_pj);
        ViewGroup.LayoutParams layoutParams = rc_pj.getLayoutParams();
        // Integer division by four lets four cells fill one screen. A 1080-pixel screen gives
        // 270-pixel cells, and any remainder pixels are dropped.
        layoutParams.width = DensityUtil.getScreenWidth(mContext) / 4;
        rc_pj.setLayoutParams(layoutParams);
        // The flag switches both labels to color_554C3F and shows item_tv_from. When the flag is
        // off, setVisible makes that view INVISIBLE, so the cell keeps the same height either way.
        helper
                .setText(R.id.tv_right_header, item.week)
                .setTextColor(R.id.tv_right_header, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_262D83))
                .setText(R.id.tv, item.short_date)
                .setTextColor(R.id.tv, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_A6000000))
                .setVisible(R.id.item_tv_from, item.flag);

    }
}
