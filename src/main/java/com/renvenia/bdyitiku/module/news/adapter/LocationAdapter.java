/*
 * List adapter that binds each ProvinceBean to item_gufen_layout and shows its title in an
 * RTextView whose colours reflect whether the item is chosen.
 */
package com.renvenia.bdyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ProvinceBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LocationAdapter extends MyQuickAdapter<ProvinceBean, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.item_gufen_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        RTextView tv = helper.getView(R.id.item_news_day);
        helper.setText(R.id.item_news_day, item.title);
        // Chosen rows get a blue background with white text, other rows a white background with
        // dark text. Both colours are set on every bind, so a recycled row never keeps the
        // previous item's look.
        tv.setBackgroundColorNormal(item.isChoose ? Color.parseColor("#5579FD") : Color.parseColor("#FFFFFF"));
        tv.setTextColor(item.isChoose ? Color.parseColor("#FFFFFF") : Color.parseColor("#272728"));

    }
}
