/*
 * Lists ProvinceBean entries as buttons that show the title and use colours to mark the chosen
 * entry.
 */
package com.renvenia.jjyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LocationAdapter extends MyQuickAdapter<ProvinceBean, BaseViewHolder> {
    public LocationAdapter() {
        super(R.layout.item_gufen_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper,  ProvinceBean item) {
        RTextView fBtn = helper.getView(R.id.item_news_day);
        helper.setText(R.id.item_news_day,item.title);
        // Background and text colour both follow isChoose, and a row only updates once the adapter
        // redraws it, so any change of selection needs a notify on the adapter.
        fBtn.setBackgroundColorNormal(item.isChoose ? Color.parseColor("#5579FD"): Color.parseColor("#FFFFFF"));
        fBtn.setTextColor(item.isChoose ? Color.parseColor("#FFFFFF"): Color.parseColor("#272728"));
    }
}
