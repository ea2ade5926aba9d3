/*
 * Lists course entries as numbered lines built from the row position and the title.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.GoodsCourseListBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodListAdapter extends MyQuickAdapter<GoodsCourseListBean.CourseBean, BaseViewHolder> {

    public GoodListAdapter() {
        super(R.layout.item_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCourseListBean.CourseBean item) {
        // The number is the adapter position plus one, joined to the title by "、". For example,
        // position 0 with title "X" shows "1、X".
        helper.setText(com.common.base.R.id.immersion_status_bar_view, (helper.getAdapterPosition() + 1) + "、" + item.title);

    }

}
