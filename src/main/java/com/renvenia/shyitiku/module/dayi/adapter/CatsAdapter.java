/*
 * Shows a list of CatsBean rows by writing each item's title into the img_two text view of the
 * folder-item layout; nothing else is bound.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.CatsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CatsAdapter extends MyQuickAdapter<CatsBean, BaseViewHolder> {

    public CatsAdapter() {
        super(R.layout.imageselector_item_folder);
    }

    @Override
    protected void convert(BaseViewHolder holder, CatsBean item) {
        holder.setText(R.id.img_two,item.title);
    }
}
