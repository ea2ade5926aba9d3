/*
 * Lists MyErrorBean child entries with their title and error count, and registers two child views
 * for click callbacks.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MyErrorBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * @Description:我的错题
 */
public class WrongQuestionsAdapter extends MyQuickAdapter<MyErrorBean.ListBean.ChildsBean, BaseViewHolder>{


    public WrongQuestionsAdapter() {
        super(R.layout.item_right_layot_two);

    }
    @Override
    protected void convert(BaseViewHolder holder, MyErrorBean.ListBean.ChildsBean item) {
        holder.setText(R.id.tv_mine_title,item.title).setText(R.id.transition_transform,"错题数:"+item.errors);
        // Clicks on title_template and tv_default reach the adapter's child-click listener, where
        // the caller tells the two apart by view id.
        holder.addOnClickListener(R.id.title_template);
        holder.addOnClickListener(R.id.tv_default);
    }


}
