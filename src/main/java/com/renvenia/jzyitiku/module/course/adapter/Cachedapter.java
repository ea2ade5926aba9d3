/*
 * Shows each TeacherInfo in an item_huancun_layout row, with courseName as the title and teacherId
 * as the time text.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.box.TeacherInfo;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class Cachedapter extends MyQuickAdapter<TeacherInfo, BaseViewHolder> {
    public Cachedapter() {
        super(R.layout.item_huancun_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        // The time text is plain concatenation, so a teacherId of 3 displays as 3年.
        helper.setText(R.id.item_hc_title, item.courseName)
                .setText(R.id.item_hc_time, item.teacherId + "年");
    }
}
