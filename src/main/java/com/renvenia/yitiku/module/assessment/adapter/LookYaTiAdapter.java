/*
 * Binds each row's title, its nums count after a fixed total label, and a fixed start-practice
 * button text, with no click targets.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.LookYaTiBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class LookYaTiAdapter extends MyQuickAdapter<LookYaTiBean, BaseViewHolder> {


    public LookYaTiAdapter() {
        super(R.layout.item_gufen_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, LookYaTiBean item) {
        holder.setText(R.id.tv_gufen_name, item.title)
                .setText(R.id.tv_gufen_count,"总题:" + item.nums)
                .setText(R.id.tv_gufen_click,"开始做题");
    }


}
