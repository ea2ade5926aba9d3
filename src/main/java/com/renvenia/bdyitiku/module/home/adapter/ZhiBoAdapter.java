/*
 * Shows each String in the list as the text of item_shuati_click in an item_sign_layout row.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZhiBoAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public ZhiBoAdapter() {
        super(R.layout.item_sign_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.item_shuati_click,item );

    }
}
