/*
 * Binds each collected question into a row showing the question title, paper name and creation
 * time. It registers rl_setting as a child click, so the list owner's child-click listener handles
 * taps on it.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.CollectBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class MyCollectAdapter extends MyQuickAdapter<CollectBean.DataBean, BaseViewHolder> {
    public MyCollectAdapter() {
        super(R.layout.item_jiucuo_layout);

    }
    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean entity) {
        // entity.question must not be null, because its title is read directly.
        helper.setText(R.id.tv_ml_time, entity.question.title)
                .setText(R.id.tv_ml_gk, entity.paper_name)
                .setText(R.id.transition_layout_save, entity.created_at);
        helper.addOnClickListener(R.id.rl_setting);
    }
}
