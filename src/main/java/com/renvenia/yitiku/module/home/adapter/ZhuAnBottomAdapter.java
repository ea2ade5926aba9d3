/*
 * Fills each CommonTypeBean row with its name and names fields, and gives the first row its own
 * label and image while every later row shares the other pair.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ZhuAnBottomAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public ZhuAnBottomAdapter() {
        super(R.layout.item_zhuan_bottom_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTypeBean item) {
        // Only adapter position 0 gets "开始学习" and img_kqjx_item0; positions 1, 2 and onward get
        // "点击查看" and img_kqjx_item. The position is read at bind time, so the styling follows a
        // row's place in the list, not the bean.
        holder.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, holder.getAdapterPosition() == 0 ? "开始学习" : "点击查看")
                .setBackgroundRes(R.id.item_xjc_img, holder.getAdapterPosition() == 0 ? R.mipmap.img_kqjx_item0 : R.mipmap.img_kqjx_item);

    }
}
