/*
 * Binds entry cards with a name, a subtitle and an image resource, giving the first card a
 * different call-to-action label.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class XinJiaoCaiAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public XinJiaoCaiAdapter() {
        super(R.layout.item_xinjiaocai_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        helper.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, helper.getAdapterPosition() == 0 ? "开始学习" : "点击查看")
                .setBackgroundRes(R.id.item_xjc_img, item.img);
    }
}
