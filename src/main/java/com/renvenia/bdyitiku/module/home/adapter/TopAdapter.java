/*
 * Lays out EveryDayBean.WeekBean entries as fixed-width day cells showing week and short_date, and
 * highlights each cell whose flag is set.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.EveryDayBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class TopAdapter extends MyQuickAdapter<EveryDayBean.WeekBean, BaseViewHolder>{


    public TopAdapter() {
        super(R.layout.item_choose_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, EveryDayBean.WeekBean item) {
        RelativeLayout rela=holder.getView(R.id.rc_pj);
        ViewGroup.LayoutParams layoutParams = rela.getLayoutParams();
        // The width is a quarter of the screen, so four cells fill one screen. For example, a
        // width of 1080 gives 270 per cell; integer division drops any remainder.
        layoutParams.width= DensityUtil.getScreenWidth(mContext)/4;
        rela.setLayoutParams(layoutParams);
        // flag drives three settings together: both texts switch to color_554C3F and item_tv_from
        // is shown, while unflagged cells hide it.
        holder.setText(R.id.tv_right_header,item.week).setTextColor(R.id.tv_right_header,item.flag?mContext.getResources().getColor(R.color.color_554C3F):mContext.getResources().getColor(R.color.color_262D83))
                .setText(R.id.tv, item.short_date).setTextColor(R.id.tv,item.flag?mContext.getResources().getColor(R.color.color_554C3F):mContext.getResources().getColor(R.color.color_A6000000))
                .setVisible(R.id.item_tv_from,item.flag);
    }


}
