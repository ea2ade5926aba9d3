/*
 * Binds each result row's name and score and registers rtv_status so taps reach the adapter's
 * child-click listener.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class AssesmentResultAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {

    public AssesmentResultAdapter() {
        super(R.layout.item_assesment_result_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemBean item) {
        holder.setText(R.id.tv_desc,item.name)
                .addOnClickListener(R.id.rtv_status)
                .setText(R.id.tv_score,item.score);
    }
}
