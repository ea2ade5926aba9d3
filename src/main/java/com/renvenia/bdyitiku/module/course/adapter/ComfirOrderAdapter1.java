/*
 * Inflates item_banji_layout for each String item; convert sets no views, so every row shows the
 * layout as inflated.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ComfirOrderAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {
    public ComfirOrderAdapter1() {
        super(R.layout.item_banji_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
