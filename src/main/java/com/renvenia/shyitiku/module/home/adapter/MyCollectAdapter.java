/*
 * Binds one collected question per row: the question title, the paper name and the creation time.
 * It registers rl_setting as a child-click target so the host handles taps through the adapter's
 * child-click listener.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * @Description: 我的收藏
 */
public class MyCollectAdapter extends MyQuickAdapter<CollectBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_jiucuo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        // item.question is dereferenced directly, so each item needs a non-null question.
        helper.setText(R.id.tv_ml_time, item.question.title)
                .setText(R.id.tv_ml_gk, item.paper_name)
                .setText(com.common.base.R.id.transition_layout_save, item.created_at);
        helper.addOnClickListener(R.id.rl_setting);
    }
}
