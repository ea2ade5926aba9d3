/*
 * Binds a plain list of strings, writing each one into the item_shuati_click text view. No other
 * view in the row is touched.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZhiBoAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public ZhiBoAdapter() {
        super(R.layout.item_sign_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.item_shuati_click, item);

    }
}
