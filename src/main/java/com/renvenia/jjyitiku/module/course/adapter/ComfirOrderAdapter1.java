/*
 * Inflates item_banji_layout once per String item. convert binds nothing, so every row looks the
 * same, whatever its string holds.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ComfirOrderAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {

    public ComfirOrderAdapter1() {
        super(R.layout.item_banji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
