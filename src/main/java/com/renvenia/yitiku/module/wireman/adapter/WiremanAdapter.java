/*
 * Fills item_wireman_layout rows with a lesson title built from each row's position.
 */
package com.renvenia.yitiku.module.wireman.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;

/**
 * Rows of the electrician page (电工必学): each row shows its number in the list.
 */
public class WiremanAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public WiremanAdapter() {
        super(R.layout.item_wireman_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The number is the layout position plus one, so position 0 shows 电工必学 第1课 and position 4
        // shows 第5课.
        helper.setText(R.id.tv_wireman_title, "电工必学 第" + (helper.getLayoutPosition() + 1) + "课");
    }
}
