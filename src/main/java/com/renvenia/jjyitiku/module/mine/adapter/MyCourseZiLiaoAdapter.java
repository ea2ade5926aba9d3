/*
 * Renders downloadable material rows with the title, the column and subject titles joined by two
 * spaces, and a coloured download count. One child view is registered as a child click.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MindMapBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class MyCourseZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public MyCourseZiLiaoAdapter() {
        super(R.layout.item_linianzhenti_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {

        // The colour span runs from 0 to click.length(), covering only the number, so click "25"
        // colours "25" in "25人已下载"; click must be a non-null string.
        helper.setText(R.id.item_course_progress_child_xia, item.title)
                .setText(R.id.item_course_progress_child_title, item.column_title + "  " + item.subject_title)
                .addOnClickListener(R.id.item_course_progress_child_title1)
                .setText(R.id.item_course_progress_child_look, FontUtils.setTextColor(item.click + "人已下载", mContext.getResources().getColor(com.common.base.R.color.primary_dark_material_dark), 0, item.click.length()));

    }
}
