/*
 * Binds each KnowBean into item_yatilist_layout by setting only its title, with no click targets
 * or other fields.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class YaTiListdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {
    public YaTiListdapter() {
        super(R.layout.item_yatilist_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
            helper.setText(R.id.rtv_title,item.title);
    }
}
