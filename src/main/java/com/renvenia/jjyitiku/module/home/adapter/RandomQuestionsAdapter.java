/*
 * Lists random-question sets, showing each set's ntitle and a "总体量: N道" count. The item_luck_name
 * background is chosen by whether the set holds any questions.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.RandomBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RandomQuestionsAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomQuestionsAdapter() {
        super(R.layout.item_module_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        helper.setText(R.id.item_luck_time, item.ntitle)
                .setText(R.id.item_luck_jifen, "总体量: " + item.total + "道")
                .setBackgroundRes(R.id.item_luck_name, item.total > 0 ? R.drawable.drawable_blue1 : R.drawable.drawable_gradient_orange);

    }
}
