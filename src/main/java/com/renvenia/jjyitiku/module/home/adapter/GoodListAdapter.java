/*
 * Lists course titles numbered from 1 by adapter position, writing each into the row's
 * immersion_status_bar_view text view.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.GoodsCourseListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodListAdapter extends MyQuickAdapter<GoodsCourseListBean.CourseBean, BaseViewHolder> {

    public GoodListAdapter() {
        super(R.layout.item_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCourseListBean.CourseBean item) {
        // Position 0 with title T shows "1、T"; the parentheses make the + 1 numeric before
        // concatenation.
        helper.setText(com.common.base.R.id.immersion_status_bar_view, (helper.getAdapterPosition() + 1) + "、" + item.title);
    }
}
