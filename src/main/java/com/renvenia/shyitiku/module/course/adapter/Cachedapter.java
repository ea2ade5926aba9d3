/*
 * Shows each TeacherInfo as a row holding its courseName and, in a second text view, its teacherId
 * followed by 年.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class Cachedapter extends MyQuickAdapter<TeacherInfo, BaseViewHolder> {

    public Cachedapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeacherInfo item) {
        // teacherId is joined by string concatenation, so a teacherId of 3 shows as 3年.
        baseViewHolder.setText(R.id.item_cats_name, item.courseName)
                .setText(R.id.item_bc_look, item.teacherId + "年");
    }
}
