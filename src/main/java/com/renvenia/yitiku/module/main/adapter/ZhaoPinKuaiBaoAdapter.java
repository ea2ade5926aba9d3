/*
 * Each NewsBean fills one item_zpkb_layout row, with a single row type. created_at is shown as
 * given, with no date formatting.
 */
package com.renvenia.yitiku.module.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

/**
 * Recruitment news rows: title and publish time.
 */
public class ZhaoPinKuaiBaoAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {
    public ZhaoPinKuaiBaoAdapter() {
        super(R.layout.item_zpkb_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // setText returns the helper, so both texts are set in one chain.
        helper.setText(R.id.tv_zpkb_title, item.title)
                .setText(R.id.tv_zpkb_time, item.created_at);
    }
}
