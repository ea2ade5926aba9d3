/*
 * Fills a room row for each RandomBean with its title, a join-count line, the subtitle, and a
 * button whose label, text color and background depend on is_join.
 */
package com.renvenia.shyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class ShuaTiAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {
    public ShuaTiAdapter() {
        super(R.layout.item_myluck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        // The colored range starts at 4, the length of the prefix, and ends at the length of the
        // prefix plus the count, so it covers just the count: a join_num of 12 gives 4 to 6. An
        // is_join of "0" gets the first label, blue text and the progressbar shape; any other
        // value gets the second label, white text and drawable_blue1.
        helper.setText(R.id.item_random_questions_count, item.title)
                .setText(R.id.item_progress, FontUtils.setTextColor(   "今日打卡" + item.join_num + "人", mContext.getResources().getColor(R.color.color_F63A0F), 4, ("今日打卡" + item.join_num).length()))
                .setText(R.id.tv_name2, item.ntitle).setText(R.id.item_pm_zql,
                item.is_join.equals("0") ? "加入" : "打卡")
                .setTextColor(R.id.item_pm_zql, Color.parseColor(item.is_join.equals("0") ? "#5470FB" : "#FFFFFF"))
                .setBackgroundRes(R.id.item_pm_zql, item.is_join.equals("0") ? R.drawable.shape_progressbar_progress : R.drawable.drawable_blue1);
    }
}
