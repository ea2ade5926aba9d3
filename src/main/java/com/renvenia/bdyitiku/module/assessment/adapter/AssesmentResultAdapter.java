/*
 * Fills one row per ItemBean with its name and score, and forwards taps on rtv_jiexi_jiaojuan to
 * the host's child click listener along with the row position.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class AssesmentResultAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {

    public AssesmentResultAdapter() {
        super(R.layout.header_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tv_ad_countdown, item.name)
                .addOnClickListener(R.id.rtv_jiexi_jiaojuan)
                .setText(R.id.tv_ml_title, item.score);

    }
}
