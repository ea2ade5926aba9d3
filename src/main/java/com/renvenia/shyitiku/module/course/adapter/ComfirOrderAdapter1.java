/*
 * Inflates item_banji_layout for each String item but binds no data, so every row shows the
 * layout's static content whatever the string holds.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class ComfirOrderAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {

    public ComfirOrderAdapter1() {
        super(R.layout.item_banji_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
    }
}
