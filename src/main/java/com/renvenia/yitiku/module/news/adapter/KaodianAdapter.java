/*
 * Binds each NewsBean to a row of item_news1_layout, showing only its title and leaving the other
 * fields undisplayed.
 */
package com.renvenia.yitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class KaodianAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public KaodianAdapter() {
        super(R.layout.item_news1_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.item_news_title,item.title);
    }
}
