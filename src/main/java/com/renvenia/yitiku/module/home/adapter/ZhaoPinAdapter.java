/*
 * Binds each news row by putting its title in the content text view.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ZhaoPinAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {
    public ZhaoPinAdapter() {
        super(R.layout.item_zhaopin_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_new_content, item.title);
    }
}
