/*
 * Renders selectable tab chips for IntensiveBean items, styling the chip whose flag is true as
 * selected.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.IntensiveBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TopLkcgAdapter extends MyQuickAdapter<IntensiveBean, BaseViewHolder> {
    public TopLkcgAdapter() {
        super(R.layout.item_tab_lkcg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntensiveBean item) {
        RTextView rTextView=helper.getView(R.id.tv_tab_lkcg);
        rTextView.setText(item.title);
        // Selected chips get a light blue fill, blue text and a blue border; unselected ones a
        // grey fill, black text and a grey border.
        rTextView.setBackgroundColorNormal(Color.parseColor(item.flag?"#F8F9FF":"#F6F6F6"));
        rTextView.setTextColor(item.flag?Color.parseColor("#365DFD"):Color.parseColor("#000000"));
        rTextView.setBorderColorNormal(item.flag?Color.parseColor("#365DFD"):Color.parseColor("#E2E2E2"));
    }
}
