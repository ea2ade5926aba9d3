/*
 * Binds a CommonTypeBean list to item_kqjx_layout rows, showing each item's name and names fields
 * and giving the first row its own button label and background image.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KqjxAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public KqjxAdapter() {
        super(R.layout.item_kqjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTypeBean item) {
        // The choice follows adapter position, not item data: position 0 gets "开始学习" and img_kqmj,
        // and every later position gets "点击查看" and img_kqjx_item0.
        holder.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, holder.getAdapterPosition() == 0 ? "开始学习" : "点击查看")
                .setBackgroundRes(R.id.item_xjc_img, holder.getAdapterPosition() == 0 ? R.mipmap.img_kqmj : R.mipmap.img_kqjx_item0);
    }

}
