/*
 * Draws one timeline row per string item, and each item must parse as an integer.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class TaoCanAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public TaoCanAdapter() {
        super(R.layout.item_tao_can_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The value 5 hides the bottom connector and 0 hides the top one, so items "0" through "5"
        // join into one continuous line; a non-numeric item throws NumberFormatException.
        helper.setVisible(R.id.view_line_bottom, Integer.parseInt(item) != 5);
        helper.setVisible(R.id.view_line_top, Integer.parseInt(item) != 0);
    }
}
