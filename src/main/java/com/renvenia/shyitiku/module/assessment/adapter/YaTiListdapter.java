/*
 * Binds each KnowBean into an item_shuati_layout row by putting its title on rtv_jzl. No other
 * field is shown and no child click target is registered.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class YaTiListdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {

    public YaTiListdapter() {
        super(R.layout.item_shuati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
        helper.setText(R.id.rtv_jzl, item.title);
    }
}
