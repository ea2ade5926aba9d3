/*
 * Lists wrong-question groups, with each row showing its title and its error count.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MyErrorBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/*错题本*/
public class WrongQuestionsAdapter extends MyQuickAdapter<MyErrorBean.ListBean.ChildsBean, BaseViewHolder> {


    public WrongQuestionsAdapter() {
        super(R.layout.item_right_layot_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyErrorBean.ListBean.ChildsBean item) {
        helper
                .setText(R.id.tv_mine_title, item.title)
                .setText(com.common.base.R.id.transition_transform, "错题数:" + item.errors);
        // Registering both views sends their taps to the adapter's item-child click listener
        // rather than to the row's item click. The screen can then tell the two views apart by id.
        helper.addOnClickListener(com.common.base.R.id.title_template);
        helper.addOnClickListener(R.id.tv_default);
    }

}
