/*
 * Renders each TeacherInfo as an item_datika_layout row that shows courseName and teacherId
 * followed by a fixed suffix character.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.box.TeacherInfo;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class Cachedapter extends MyQuickAdapter<TeacherInfo, BaseViewHolder> {
    public Cachedapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        // teacherId is joined to a literal by string concatenation, so a null id shows as the text
        // null followed by the suffix.
        helper.setText(R.id.item_cats_name, item.courseName)
                .setText(R.id.item_bc_look, item.teacherId + "年");
    }

}
