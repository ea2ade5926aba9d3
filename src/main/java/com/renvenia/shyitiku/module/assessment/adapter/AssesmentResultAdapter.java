/*
 * Lists one named result per ItemBean, with its score beside it, and hands taps on
 * rtv_jiexi_jiaojuan to the host's child-click listener together with the row position.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class AssesmentResultAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public AssesmentResultAdapter() {
        super(R.layout.header_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tv_ad_countdown,item.name).addOnClickListener(R.id.rtv_jiexi_jiaojuan).setText(R.id.tv_ml_title,item.score);
    }
}
