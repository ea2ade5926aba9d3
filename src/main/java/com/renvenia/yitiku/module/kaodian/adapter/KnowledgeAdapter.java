/*
 * Binds each PointListBean row to its title and a learning-status label whose text and colour both
 * follow is_learning.
 */
package com.renvenia.yitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PointListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class KnowledgeAdapter extends MyQuickAdapter<PointListBean, BaseViewHolder> {

    public KnowledgeAdapter() {
        super(R.layout.item_knowledge_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointListBean item) {
        // is_learning must be non-null because equals is called on it; "-1" gives the first label
        // in color_66, "0" the second in red, and any other value the third in color_1AB07D.
        helper.setText(R.id.item_kl_title,item.title)
             .setText(R.id.item_kl_status, item.is_learning.equals("-1")?"未学":item.is_learning.equals("0")?"再复习":"已学会")
                .setTextColor(R.id.item_kl_status, item.is_learning.equals("-1")? mContext.getResources().getColor(R.color.color_66): item.is_learning.equals("0")? mContext.getResources().getColor(R.color.red): mContext.getResources().getColor(R.color.color_1AB07D));
    }
}
