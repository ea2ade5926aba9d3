/*
 * Shows each plain string of the list as the single text of one row, with no click handling and no
 * other state.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class PaiMingAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public PaiMingAdapter() {
        super(R.layout.item_message_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
       helper.setText(R.id.item_kl_title, item);

    }
}
