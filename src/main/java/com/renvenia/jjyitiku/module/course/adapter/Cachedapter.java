/*
 * Shows each TeacherInfo as a row with its courseName and its teacherId followed by a 年 suffix.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.box.TeacherInfo;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class Cachedapter extends MyQuickAdapter<TeacherInfo, BaseViewHolder> {


    public Cachedapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        // teacherId is joined to the suffix by string concatenation, so 3 shows as "3年" and a null
        // field shows as "null年".
        helper.setText(R.id.item_cats_name, item.courseName).setText(R.id.item_bc_look, item.teacherId + "年");
    }
}
