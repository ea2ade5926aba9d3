/*
 * List adapter that inflates item_location_layout for each NewsBean and shows only the item's
 * title, in the item_hc_img view, with no click listeners registered.
 */
package com.renvenia.bdyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.NewsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KaodianAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public KaodianAdapter() {
        super(R.layout.item_location_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.item_hc_img, item.title);

    }
}
