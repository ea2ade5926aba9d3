/*
 * Lists wrong-question groups with their title and error count and exposes redo and explanation
 * buttons to the owner's child-click handler.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.MyErrorBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class WrongQuestionsAdapter extends MyQuickAdapter<MyErrorBean.ListBean.ChildsBean, BaseViewHolder> {
    public WrongQuestionsAdapter() {
        super(R.layout.item_wrong_questions_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyErrorBean.ListBean.ChildsBean item) {
        helper.setText(R.id.tv_rq_name, item.title)
                .setText(R.id.tv_count, "错题数:" + item.errors);
        // Both buttons are registered so the owner's child-click listener can tell them apart by
        // view id.
        helper.addOnClickListener(R.id.tv_chongzuo);
        helper.addOnClickListener(R.id.tv_jiexi);
    }
}
