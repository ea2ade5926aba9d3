/*
 * Shows each KnowBean as an item_shuati_layout row where only the title is bound, into rtv_jzl.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.KnowBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class YaTiListdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {
    public YaTiListdapter() {
        super(R.layout.item_shuati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
        helper.setText(R.id.rtv_jzl,item.title)
              ;
    }
}
