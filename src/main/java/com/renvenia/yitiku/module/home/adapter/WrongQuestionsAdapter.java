/*
 * Binds each wrong-question entry with its error count, exposing two buttons whose taps go to the
 * adapter's child-click listener.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MyErrorBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class WrongQuestionsAdapter extends MyQuickAdapter<MyErrorBean.ListBean.ChildsBean, BaseViewHolder> {
    public WrongQuestionsAdapter() {
        super(R.layout.item_wrong_questions_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyErrorBean.ListBean.ChildsBean item) {
        helper.setText(R.id.tv_rq_name, item.title).setText(R.id.tv_count, "错题数:" + item.errors);
        // Both buttons are registered on every bind so recycled rows keep routing taps to the
        // child-click listener.
        helper.addOnClickListener(R.id.tv_chongzuo);
        helper.addOnClickListener(R.id.tv_jiexi);
    }
}
