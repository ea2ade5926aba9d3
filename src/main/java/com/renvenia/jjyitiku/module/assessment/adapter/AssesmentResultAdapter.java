/*
 * Binds result rows that show an item's name and score, and passes taps on rtv_jiexi_jiaojuan to
 * the adapter's child-click listener.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class AssesmentResultAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public AssesmentResultAdapter() {
        super(R.layout.header_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean bean) {
        helper.setText(R.id.tv_ad_countdown,bean.name).addOnClickListener(R.id.rtv_jiexi_jiaojuan)
                .setText(R.id.tv_ml_title,bean.score);
    }
}
