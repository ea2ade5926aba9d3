/*
 * Binds each PointListBean to a row showing its title and a learning-status label whose text and
 * color both follow is_learning.
 */
package com.renvenia.shyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KnowledgeAdapter extends MyQuickAdapter<PointListBean,BaseViewHolder> {
    public KnowledgeAdapter() {
        super(R.layout.item_examination_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointListBean item) {
        helper.setText(R.id.item_circle_time,item.title);
        // is_learning "-1" shows 未学, "0" shows 再复习, and any other string shows 已学会; it must be
        // non-null, since equals is called on it.
        helper.setText(R.id.item_circle_name,item.is_learning.equals("-1")?"未学":item.is_learning.equals("0")?"再复习":"已学会");
        // The color follows the same three cases: color_567AFD, primary_dark_material_dark, then
        // color_121B44.
        helper.setTextColor(R.id.item_circle_name,item.is_learning.equals("-1")? mContext.getResources().getColor(R.color.color_567AFD):item.is_learning.equals("0")?mContext.getResources().getColor(R.color.primary_dark_material_dark):mContext.getResources().getColor(R.color.color_121B44));

    }
}
