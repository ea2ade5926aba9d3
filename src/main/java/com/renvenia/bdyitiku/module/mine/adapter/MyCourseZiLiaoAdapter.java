/*
 * Lists downloadable study materials with their title, a column-and-subject line and a download
 * count whose number part is coloured.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MindMapBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class MyCourseZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public MyCourseZiLiaoAdapter() {
        super(R.layout.item_linianzhenti_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean status) {
        // The colour span runs from 0 to click.length(). For click "128", the text "128人已下载" has
        // only its first three characters coloured. Clicks on item_course_progress_child_title1 go
        // to the child-click listener.
        helper.setText(R.id.item_course_progress_child_xia, status.title)
                .setText(R.id.item_course_progress_child_title, status.column_title + "  " + status.subject_title)
                .addOnClickListener(R.id.item_course_progress_child_title1)
                .setText(R.id.item_course_progress_child_look, FontUtils.setTextColor(status.click + "人已下载", mContext.getResources().getColor(com.common.base.R.color.primary_dark_material_dark), 0, status.click.length()));
    }
}
