/*
 * Binds one tab per CommonTypeBean with its shortName. The chosen tab is 18 sp and bold with the
 * item_jing_bottom bar shown; other tabs are 15 sp, normal weight, with the bar hidden.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class HomeTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public HomeTabAdapter() {
        super(R.layout.item_home_tab_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView titleTv = helper.getView(R.id.item_jing_tab_title);
        titleTv.setText(item.shortName);
        // The one-argument setTextSize takes sp, so the size follows the system font scale.
        titleTv.setTextSize(item.isChoose?18:15);
        titleTv.setTypeface(null,item.isChoose?Typeface.BOLD:Typeface.NORMAL);
        helper.setVisible(R.id.item_jing_bottom,item.isChoose);
    }
}
