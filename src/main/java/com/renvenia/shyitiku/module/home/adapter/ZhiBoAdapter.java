/*
 * Shows each string in the list as the text of one item_sign_layout row, with no other state or
 * styling.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZhiBoAdapter extends MyQuickAdapter<String, BaseViewHolder> {


    public ZhiBoAdapter() {
        super(R.layout.item_sign_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_shuati_click,item);

    }
}
