/*
 * Shows each knowledge entry as an item_shuati_layout row, setting only its title into rtv_jzl.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.KnowBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class YaTiListdapter extends MyQuickAdapter<KnowBean,BaseViewHolder> {

    public YaTiListdapter() {
        super(R.layout.item_shuati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean knowBean) {
        helper.setText(R.id.rtv_jzl,knowBean.title);
    }
}
