/*
 * Shows a list of plain strings, writing each one unchanged into the item_kl_title view of its
 * row, with no other binding or click handling.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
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
