/*
 * Binds each RandomBean to a row with its title and question count. It gives
 * item_random_questions_do a blue background when total is above zero and a grey one when total is
 * zero or less.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RandomBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class RandomQuestionsAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomQuestionsAdapter() {
        super(R.layout.item_random_questions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RandomBean item) {
        baseViewHolder.setText(R.id.item_random_questions_title, item.ntitle).setText(R.id.item_random_questions_count, "总体量: " + item.total + "道").setBackgroundRes(R.id.item_random_questions_do, item.total > 0 ? R.drawable.drawable_blue_18 : R.drawable.drawable_gray_18);
    }
}
