/*
 * Binds each NewsBean's title into a text view of the item_location_layout row, and shows nothing
 * else and registers no click targets.
 */
package com.renvenia.jjyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.NewsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KaodianAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {
    public KaodianAdapter() {
        super(R.layout.item_location_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper,  NewsBean item) {
            helper.setText(R.id.item_hc_img,item.title);
    }
}
