/*
 * Lists material entries with a title, the column and subject names joined by two spaces, and a
 * download count whose number is colored. One child view reports taps to the child click listener.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class MyCourseZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public MyCourseZiLiaoAdapter() {
        super(R.layout.item_linianzhenti_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        helper.setText(R.id.item_course_progress_child_xia, item.title)
                .setText(R.id.item_course_progress_child_title, item.column_title + "  " + item.subject_title)
                .addOnClickListener(R.id.item_course_progress_child_title1)
                .setText(R.id.item_course_progress_child_look, FontUtils.setTextColor(item.click + "人已下载", mContext.getResources().getColor(com.common.base.R.color.primary_dark_material_dark), 0, item.click.length()));
    }
}
