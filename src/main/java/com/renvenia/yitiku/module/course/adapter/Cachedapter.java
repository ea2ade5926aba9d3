/*
 * Binds TeacherInfo items into item_huancun_layout rows, with courseName as the title text.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.TeacherInfo;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class Cachedapter extends MyQuickAdapter<TeacherInfo, BaseViewHolder> {

    public Cachedapter() {
        super(R.layout.item_huancun_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        // The time field shows teacherId with "年" appended; for example, teacherId "3" is shown as
        // "3年".
        helper.setText(R.id.item_hc_title,item.courseName)
                .setText(R.id.item_hc_time,item.teacherId+"年");
    }
}
