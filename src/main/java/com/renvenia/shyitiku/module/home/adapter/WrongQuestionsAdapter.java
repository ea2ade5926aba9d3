/*
 * Lists wrong-question groups with their title and a "错题数:" error count.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class WrongQuestionsAdapter extends MyQuickAdapter<MyErrorBean.ListBean.ChildsBean, BaseViewHolder> {


    public WrongQuestionsAdapter() {
        super(R.layout.item_right_layot_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyErrorBean.ListBean.ChildsBean item) {

        helper.setText(R.id.tv_mine_title, item.title).setText(com.common.base.R.id.transition_transform, "错题数:" + item.errors);
        // Both targets are registered on every bind. Taps reach the owner's item-child click
        // callback with the row position, so the owner can tell which view was hit.
        helper.addOnClickListener(com.common.base.R.id.title_template);
        helper.addOnClickListener(R.id.tv_default);

    }


}
