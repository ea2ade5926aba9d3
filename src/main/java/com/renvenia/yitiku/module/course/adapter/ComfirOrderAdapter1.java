/*
 * Supplies item_confirm_order_layout1 rows for a list of Strings; convert binds nothing, so each
 * row shows the layout as inflated and the string values never appear.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ComfirOrderAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {

    public ComfirOrderAdapter1() {
        super(R.layout.item_confirm_order_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
