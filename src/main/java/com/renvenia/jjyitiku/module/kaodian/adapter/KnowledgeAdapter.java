/*
 * Binds each PointListBean to a row of item_examination_layout, showing its title and a
 * learning-status label whose text and color both follow is_learning.
 */
package com.renvenia.jjyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.PointListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KnowledgeAdapter extends MyQuickAdapter<PointListBean, BaseViewHolder> {


    public KnowledgeAdapter() {
        super(R.layout.item_examination_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointListBean item) {
        // equals is called on is_learning itself, so it must never be null. A value of "-1" gives
        // "未学" in color_567AFD, and "0" gives "再复习" in primary_dark_material_dark. Any other
        // value, such as "1", gives "已学会" in color_121B44.
        helper.setText(R.id.item_circle_time, item.title)
                .setText(R.id.item_circle_name, item.is_learning.equals("-1")?"未学":item.is_learning.equals("0")?"再复习":"已学会")
                .setTextColor(R.id.item_circle_name,item.is_learning.equals("-1")?mContext.getResources().getColor(R.color.color_567AFD)
                        :item.is_learning.equals("0")?mContext.getResources().getColor(R.color.primary_dark_material_dark)
                        :mContext.getResources().getColor(R.color.color_121B44));

    }
}
