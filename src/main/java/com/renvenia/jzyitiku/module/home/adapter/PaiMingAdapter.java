/*
 * Shows each string of the list as the only text of an item_paiming_layout row, with no formatting
 * or click handling.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class PaiMingAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public PaiMingAdapter() {
        super(R.layout.item_paiming_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.item_pm_name, s);
    }
}
