/*
 * Renders one row per subject: title, today's check-in count with the number coloured, subtitle,
 * and a button whose label and style depend on whether the user has joined.
 */
package com.renvenia.jjyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.RandomBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class ShuaTiAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {


    public ShuaTiAdapter() {
        super(R.layout.item_myluck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        // The colour span starts at 4, just past "今日打卡", and ends at the length of that prefix
        // plus the count, so only the digits change colour; join_num 25 gives "今日打卡25人" with the
        // span covering 4 to 6. An is_join of "0" gives "加入" in blue on one drawable; any other
        // value gives "打卡" in white on another.
        helper.setText(R.id.item_random_questions_count, item.title)
                .setText(R.id.item_progress, FontUtils.setTextColor("今日打卡" + item.join_num + "人", mContext.getResources().getColor(R.color.color_F63A0F), 4, ("今日打卡" + item.join_num).length()))
                .setText(R.id.tv_name2, item.ntitle)
                .setText(R.id.item_pm_zql, item.is_join.equals("0") ? "加入" : "打卡")
                .setTextColor(R.id.item_pm_zql, Color.parseColor(item.is_join.equals("0") ? "#5470FB" : "#FFFFFF"))
                .setBackgroundRes(R.id.item_pm_zql, item.is_join.equals("0") ? R.drawable.shape_progressbar_progress : R.drawable.drawable_blue1);

    }


}
