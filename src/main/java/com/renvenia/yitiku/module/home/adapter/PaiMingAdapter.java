/*
 * Shows a list of strings, one per row, each placed unchanged into item_pm_name.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class PaiMingAdapter extends MyQuickAdapter<String, BaseViewHolder> {


    public PaiMingAdapter() {
        super(R.layout.item_paiming_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string is shown as is, with no formatting or null check.
        helper.setText(R.id.item_pm_name, item);
    }
}
