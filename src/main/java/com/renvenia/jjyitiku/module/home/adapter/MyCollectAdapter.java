/*
 * Fills each collected-question row with the question title, paper name and creation time. It
 * registers rl_setting so taps on it reach the adapter's item-child click listener.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.CollectBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Describe 题目记录
 */
public class MyCollectAdapter extends MyQuickAdapter<CollectBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_jiucuo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        // item.question is dereferenced here, so every item needs a non-null question object.
        helper.setText(R.id.tv_ml_time, item.question.title)
                .setText(R.id.tv_ml_gk, item.paper_name)
                .setText(com.common.base.R.id.transition_layout_save, item.created_at);
        helper.addOnClickListener(R.id.rl_setting);

    }
}
