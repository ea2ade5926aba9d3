/*
 * A thin layer over BaseQuickAdapter that only passes one item layout id on; subclasses still fill
 * each row in convert.
 */
package com.renvenia.yitiku.component;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Common base of the app's list adapters: one item layout, data set later with setNewData.
 */
public abstract class MyQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MyQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
