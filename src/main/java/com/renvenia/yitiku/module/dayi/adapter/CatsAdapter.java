package com.renvenia.bdyitiku.module.dayi.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.CatsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Lists categories by title; each row sets only the category title, in the folder item layout.
 */
public class CatsAdapter extends MyQuickAdapter<CatsBean, BaseViewHolder> {
    public CatsAdapter() {
        super(R.layout.imageselector_item_folder);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatsBean item) {
        helper.setText(R.id.img_two, item.title);
    }
}
