/*
 * Draws a vertical timeline in which each String item is a step index that controls which
 * connector lines show.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class TaoCanAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public TaoCanAdapter() {
        super(R.layout.item_tao_can_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item is parsed as an int: "0" hides the top connector and "5" hides the bottom one.
        // A non-numeric item throws NumberFormatException.
        helper.setVisible(R.id.view_line_bottom,Integer.parseInt(item)!=5);
        helper.setVisible(R.id.view_line_top,Integer.parseInt(item)!=0);
    }
}
