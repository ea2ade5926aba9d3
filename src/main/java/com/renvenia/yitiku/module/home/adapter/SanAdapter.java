/*
 * Binds each CommonTypeBean to a row with its name and second name line, and labels the first row
 * differently from the rest.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class SanAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SanAdapter() {
        super(R.layout.item_san_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonTypeBean item) {
        // Only adapter position 0 gets the start-learning label; every other position reads click
        // to view.
        baseViewHolder.setText(R.id.item_xjc_name, item.name).setText(R.id.item_xjc_name1, item.names).setText(R.id.item_xjc_click, baseViewHolder.getAdapterPosition() == 0 ? "开始学习" : "点击查看");
    }
}
