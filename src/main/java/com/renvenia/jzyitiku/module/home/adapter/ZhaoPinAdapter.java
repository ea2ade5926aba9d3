/*
 * Shows each job news item's title in a single text view.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.NewsBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZhaoPinAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {
    public ZhaoPinAdapter() {
        super(R.layout.item_zhaopin_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_new_content,item.title);
    }
}
