/*
 * Shows textbook cards with two name lines, an image resource and a call-to-action label.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class XinJiaoCaiAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public XinJiaoCaiAdapter() {
        super(R.layout.item_xinjiaocai_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // Only the row at adapter position 0 reads "开始学习"; every other row reads "点击查看". item.img
        // is a drawable resource id.
        helper.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click,helper.getAdapterPosition()==0?"开始学习":"点击查看")
                .setBackgroundRes(R.id.item_xjc_img, item.img);
    }
}
