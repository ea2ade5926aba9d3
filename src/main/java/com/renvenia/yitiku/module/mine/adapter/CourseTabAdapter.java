/*
 * Draws one column tab per ColumnListBean, showing column_name. The item's flag selects which of
 * two text and background color pairs is applied.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CourseTabAdapter extends MyQuickAdapter<ColumnListBean, BaseViewHolder> {

    public CourseTabAdapter() {
        super(R.layout.item_course_tab_layout);

    }


    @Override
    protected void convert(BaseViewHolder helper, ColumnListBean item) {

        // When flag is true, the text takes window_default_bg on a color_5579FD background; when
        // false, color_66 text sits on window_default_bg. Both branches set both colors so a
        // recycled tab never keeps the old look.
        helper.setText(R.id.item_course_tab_title, item.column_name)
                .setTextColor(R.id.item_course_tab_title, item.flag ?
                        mContext.getResources().getColor(R.color.window_default_bg) :
                        mContext.getResources().getColor(R.color.color_66))
                .setBackgroundColor(R.id.item_course_tab_title, item.flag ?
                        mContext.getResources().getColor(R.color.color_5579FD) :
                        mContext.getResources().getColor(R.color.window_default_bg));


    }

}
