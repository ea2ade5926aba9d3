/*
 * Binds random-question sets with their name and total count. The background of item_luck_name is
 * chosen by whether the total is positive.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.RandomBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * 随机出题
 */
public class RandomQuestionsAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomQuestionsAdapter() {
        super(R.layout.item_module_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RandomBean randomBean) {
        holder.setText(R.id.item_luck_time, randomBean.ntitle)
                    .setText(R.id.item_luck_jifen, "总体量: " + randomBean.total + "道")
                .setBackgroundRes(R.id.item_luck_name, randomBean.total > 0 ? R.drawable.drawable_blue1 : R.drawable.drawable_gradient_orange);

    }
}
