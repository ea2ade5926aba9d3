/*
 * Inflates item_confirm_order_layout1 once per String item; convert writes nothing, so every row
 * looks identical whatever its string holds.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ComfirOrderAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {
    public ComfirOrderAdapter1() {
        super(R.layout.item_confirm_order_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
    }
}
