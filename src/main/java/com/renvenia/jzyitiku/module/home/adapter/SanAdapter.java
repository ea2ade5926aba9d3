/*
 * Binds CommonTypeBean rows with two text lines, name and names, plus an action label chosen by
 * row position.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class SanAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SanAdapter() {
        super(R.layout.item_san_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // Only adapter position 0 reads "开始学习"; every later row reads "点击查看".
        helper.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, helper.getAdapterPosition() == 0 ? "开始学习" : "点击查看");

    }
}
