/*
 * Lists mind-map or material items as numbered titles with a tappable status view.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public GoodZiLiaoAdapter() {
        super(R.layout.item_good_ziliao_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {

        // The index is joined to the title with 、, so index 3 renders as 3、 followed by the title.
        helper.setText(R.id.item_m_title, item.index + "、" + item.title)
                .addOnClickListener(R.id.item_m_status);

    }

}
