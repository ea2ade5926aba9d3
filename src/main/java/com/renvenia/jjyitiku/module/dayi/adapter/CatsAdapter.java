/*
 * Binds a list of CatsBean entries to rows built from the folder-item layout, writing the entry's
 * title into the row's one text view.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.CatsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CatsAdapter extends MyQuickAdapter<CatsBean, BaseViewHolder> {
    public CatsAdapter() {
        super(R.layout.imageselector_item_folder);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatsBean item) {
        helper.setText(R.id.img_two, item.title);
    }
}
