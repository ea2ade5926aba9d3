/*
 * Lists course titles, numbered from one by adapter position.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GoodsCourseListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class GoodListAdapter extends MyQuickAdapter<GoodsCourseListBean.CourseBean, BaseViewHolder> {
    public GoodListAdapter() {
        super(R.layout.item_course_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCourseListBean.CourseBean item) {
        // Position 0 with title T gives "1、T"; the number comes from the row position, not from
        // the bean.
        helper.setText(R.id.item_cl_title, (helper.getAdapterPosition() + 1) + "、" + item.title);
    }

}
