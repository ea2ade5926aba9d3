/*
 * Binds one random-paper category per row: ntitle, a "总体量: N道" count, and a background on
 * item_luck_name chosen by whether total is positive.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * @Description: 随机组卷
 */
public class RandomQuestionsAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomQuestionsAdapter() {
        super(R.layout.item_module_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        helper.setText(R.id.item_luck_time,item.ntitle)
                .setText(R.id.item_luck_jifen,"总体量: "+item.total+"道")
                .setBackgroundRes(R.id.item_luck_name,item.total>0?R.drawable.drawable_blue1
                        :R.drawable.drawable_gradient_orange);
    }


}
