/*
 * Fills each row of item_myluck_layout from one RandomBean. It shows the title and the ntitle
 * text, and a check-in count whose number is coloured. The action button's label, text colour and
 * background all depend on whether is_join equals "0".
 */
package com.renvenia.bdyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.RandomBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class ShuaTiAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public ShuaTiAdapter() {
        super(R.layout.item_myluck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {

        // The coloured range starts at 4, the length of "今日打卡", and ends after the digits of
        // join_num. With join_num 12 the text is "今日打卡12人" and the range is 4 to 6, covering "12".
        // is_join must be non-null, because equals is called on it three times.
        helper.setText(R.id.item_random_questions_count, item.title)
                .setText(R.id.item_progress, FontUtils.setTextColor("今日打卡" + item.join_num + "人", mContext.getResources().getColor(R.color.color_F63A0F), 4, "今日打卡".length() + String.valueOf(item.join_num).length()))
                .setText(R.id.tv_name2, item.ntitle)
                .setText(R.id.item_pm_zql, item.is_join.equals("0") ? "加入" : "打卡")
                .setTextColor(R.id.item_pm_zql, Color.parseColor(item.is_join.equals("0") ? "#5470FB" : "#FFFFFF"))
                .setBackgroundRes(R.id.item_pm_zql, item.is_join.equals("0") ? R.drawable.shape_progressbar_progress : R.drawable.drawable_blue1);
    }
}
