/*
 * Binds CommonTypeBean rows into item_kqjx_layout with two name lines. Only the row at adapter
 * position 0 gets the 开始学习 text and the img_kqjx_item0 background; every other position shows 点击查看
 * with img_kqjx_item.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class KqjxAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public KqjxAdapter() {
        super(R.layout.item_kqjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        helper.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, helper.getAdapterPosition() == 0 ? "开始学习" : "点击查看")
                .setBackgroundRes(R.id.item_xjc_img, helper.getAdapterPosition() == 0 ? R.mipmap.img_kqjx_item0 : R.mipmap.img_kqjx_item);
    }
}
