/*
 * Binds each RandomBean as a practice card: its title and subtitle, a join count with the number
 * coloured, and a button whose text and style depend on is_join.
 */
package com.renvenia.jzyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.RandomBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class ShuaTiAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {
    public ShuaTiAdapter() {
        super(R.layout.item_shuati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        // The colour span runs from index 4 to the end of 今日打卡 plus the count, so 25 joiners give
        // 今日打卡25人 with characters 4 to 6, the digits, in color_F65732. When is_join is "0", the
        // button shows 加入 in blue on a blue stroke; any other value shows 打卡 in white on the
        // gradient. is_join must not be null.
        helper.setText(R.id.item_shuati_title, item.title)
                .setText(R.id.item_shuati_count, FontUtils.setTextColor("今日打卡"
                        + item.join_num + "人", mContext.getResources().getColor(R.color.color_F65732), 4, ("今日打卡" + item.join_num).length()))
                .setText(R.id.tv_shuati, item.ntitle)
                .setText(R.id.item_shuati_click, item.is_join.equals("0") ? "加入" : "打卡")
                .setTextColor(R.id.item_shuati_click, Color.parseColor(item.is_join.equals("0") ? "#5470FB" : "#FFFFFF"))
                .setBackgroundRes(R.id.item_shuati_click, item.is_join.equals("0") ? R.drawable.stroke_blue_4 : R.drawable.drawable_blue_gradient);

    }
}
