/*
 * Shows provinces as a list of selectable labels, one per ProvinceBean, with the chosen one
 * highlighted.
 */
package com.renvenia.yitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class LocationAdapter extends MyQuickAdapter<ProvinceBean, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.item_location_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        RTextView rtv_location = helper.getView(R.id.item_rtv_location);
        helper.setText(R.id.item_rtv_location,item.title);
        // isChoose only picks colours here: a chosen row gets the blue fill with white text,
        // others a white fill with dark text. Nothing here changes isChoose, so the list must be
        // redrawn after a selection changes.
        rtv_location.setBackgroundColorNormal(item.isChoose? Color.parseColor("#5579FD") : Color.parseColor("#FFFFFF"));
        rtv_location.setTextColor(item.isChoose? Color.parseColor("#FFFFFF") : Color.parseColor("#272728"));

    }
}
