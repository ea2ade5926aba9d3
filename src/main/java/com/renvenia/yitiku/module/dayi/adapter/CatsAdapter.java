/*
 * Lists categories as plain text rows, putting each CatsBean's title into the item_cats_title view
 * and binding nothing else.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.CatsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CatsAdapter extends MyQuickAdapter<CatsBean, BaseViewHolder> {
    public CatsAdapter() {
        super(R.layout.item_cats_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatsBean item) {
        helper.setText(R.id.item_cats_title, item.title);
    }
}
