/*
 * Renders provinces as text chips colored by each ProvinceBean's isChoose flag. The adapter only
 * reflects the selection and never changes it.
 */
package com.renvenia.shyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LocationAdapter extends MyQuickAdapter<ProvinceBean, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.item_gufen_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        RTextView item_news_day = helper.getView(R.id.item_news_day);
        helper.setText(R.id.item_news_day,item.title);
        // Background and text color are both set in both branches, because a recycled view would
        // otherwise keep the previous item's colors.
        item_news_day.setBackgroundColorNormal(item.isChoose? Color.parseColor("#5579FD"):Color.parseColor("#FFFFFF"));
        item_news_day.setTextColor(item.isChoose? Color.parseColor("#FFFFFF"):Color.parseColor("#272728"));
    }
}
