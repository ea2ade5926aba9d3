/*
 * Shows each RandomBean as a row with its ntitle, a count line built as "总体量: " plus total plus
 * "道", and a button whose background depends on total.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.RandomBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RandomQuestionsAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomQuestionsAdapter() {
        super(R.layout.item_random_questions);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        // A total of 0 or less picks the gray drawable. E.g. total 12 gives the blue gradient.
        helper.setText(R.id.item_random_questions_title, item.ntitle)
                .setText(R.id.item_random_questions_count, "总体量: "+item.total+"道")
                .setBackgroundRes(R.id.item_random_questions_do,item.total>0?R.drawable.drawable_blue_gradient:R.drawable.drawable_gray_6);

    }
}
