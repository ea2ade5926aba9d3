/*
 * Numbers each course title by its adapter position: position 0 with title T shows "1、T".
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.GoodsCourseListBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodListAdapter extends MyQuickAdapter<GoodsCourseListBean.CourseBean, BaseViewHolder> {

    public GoodListAdapter() {
        super(R.layout.item_course_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCourseListBean.CourseBean item) {
        helper.setText(R.id.item_cl_title,(helper.getAdapterPosition()+1)+"、"+item.title);
    }
}
