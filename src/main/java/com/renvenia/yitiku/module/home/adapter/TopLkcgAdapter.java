/*
 * Binds each tab chip in a horizontal selector, styling it as selected or unselected from the
 * item's flag.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class TopLkcgAdapter extends MyQuickAdapter<IntensiveBean, BaseViewHolder> {
    public TopLkcgAdapter() {
        super(R.layout.item_tab_lkcg_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, IntensiveBean item) {
        RTextView rTab = helper.getView(R.id.tv_tab_lkcg);
        rTab.setText(item.title);
        // When the flag is set, the fill, text and border all switch to the blue-tinted selected
        // palette. Otherwise they use neutral grey with black text.
        rTab.setBackgroundColorNormal(item.flag?Color.parseColor("#F8F9FF"):Color.parseColor("#F6F6F6"));
        rTab.setTextColor(item.flag?Color.parseColor("#365DFD"):Color.parseColor("#000000"));
        rTab.setBorderColorNormal(item.flag?Color.parseColor("#365DFD"):Color.parseColor("#E2E2E2"));
    }
}
