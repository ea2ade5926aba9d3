/*
 * Fills day cells from WeekBean items, sizing each cell to a quarter of the screen width and
 * showing its weekday and short date. The item's flag picks the colors of both texts and shows or
 * hides item_tv_from.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class TopAdapter extends MyQuickAdapter<EveryDayBean.WeekBean, BaseViewHolder> {


    public TopAdapter() {
        super(R.layout.item_choose_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayBean.WeekBean item) {
        RelativeLayout tvRight = helper.getView(R.id.rc_pj);
        // The width is reset on every bind, so recycled cells follow the current screen width.
        // Integer division drops the remainder: 1080 and 1081 pixels both give 270.
        ViewGroup.LayoutParams layoutParams = tvRight.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenWidth(mContext) / 4 ;
        tvRight.setLayoutParams(layoutParams);


        helper.setText(R.id.tv_right_header, item.week).setTextColor(R.id.tv_right_header, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_262D83))
        .setText(R.id.tv, item.short_date)
        .setTextColor(R.id.tv,item.flag? mContext.getResources().getColor(R.color.color_554C3F): mContext.getResources().getColor(R.color.color_A6000000)).setVisible(R.id.item_tv_from,item.flag);

    }


}
