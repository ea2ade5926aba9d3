/*
 * Binds each string item directly as the text of item_kl_title; rows carry no other data and no
 * click targets.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * @Description: 消息
 */
public class PaiMingAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public PaiMingAdapter() {
        super(R.layout.item_message_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_kl_title,item);

    }


}
