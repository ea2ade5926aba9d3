/*
 * Binds an ItemBean row by putting name into textView16 and score into tv_desc, with no
 * per-position logic or click handling.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class PermissionAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public PermissionAdapter() {
        super(R.layout.item_permission_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.textView16, item.name)
                .setText(R.id.tv_desc, item.score);

    }
}
