/*
 * Binds each collected question to a row with the question title, paper name and collection time,
 * and reports taps on rtv_collect_jx to the owning screen's child-click callback.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CollectBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class MyCollectAdapter extends MyQuickAdapter<CollectBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_my_collect_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        // item.question must be non-null, because its title is read directly.
        helper.setText(R.id.tv_sc_name, item.question.title)
                .setText(R.id.tv_sc_desc, item.paper_name)
                .setText(R.id.tv_collect_time, item.created_at);
        helper.addOnClickListener(R.id.rtv_collect_jx);
    }
}
