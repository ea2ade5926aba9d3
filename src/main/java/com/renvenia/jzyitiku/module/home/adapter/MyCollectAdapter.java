/*
 * Lists collected questions from CollectBean.DataBean, showing the question title, its paper name
 * and the collect time, and exposes rtv_collect_jx as a child-click target.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CollectBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyCollectAdapter extends MyQuickAdapter<CollectBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_my_collect_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectBean.DataBean item) {
        // item.question must be non-null, because its title is read directly.
        holder.setText(R.id.tv_sc_name, item.question.title)
                .setText(R.id.tv_sc_desc, item.paper_name)
                .setText(R.id.tv_collect_time, item.created_at);
        holder.addOnClickListener(R.id.rtv_collect_jx);
    }
}
