/*
 * Renders each NewsBean as a single row that shows only its title.
 */
package com.renvenia.shyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KaodianAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public KaodianAdapter() {
        super(R.layout.item_location_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.item_hc_img,item.title);
    }
}
