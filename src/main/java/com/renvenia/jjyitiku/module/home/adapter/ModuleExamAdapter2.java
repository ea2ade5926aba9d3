/*
 * Binds each chapter entry to a row showing its title, a "doX/nums" counter, a progress bar, two
 * indicators that depend on the free flag, and a label that reads continue or redo depending on
 * progress. The base quick adapter calls convert once for each row it binds. Almost every view
 * state comes from the item, so a recycled row is rebuilt except for the label case handled below.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Describe 考试模板
 */
public class ModuleExamAdapter2 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter2() {
        super(R.layout.item_img1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView tv_continue = helper.getView(com.common.base.R.id.title_template);
        ProgressBar progress = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title, item.title)
                .setText(com.common.base.R.id.transition_transform, item.doX + "/" + item.nums);
        progress.setMax(item.nums);
        progress.setProgress(item.doX);
        // iv_ad shows only when nums is nonzero and is_free is 1. title_template shows only when
        // nums is nonzero and is_free is anything else. With nums above 0 exactly one of them is
        // visible, and with nums 0 neither is.
        helper.setVisible(R.id.iv_ad, !(item.nums == 0 || item.is_free != 1));
        helper.setVisible(com.common.base.R.id.title_template, !(item.nums == 0 || item.is_free == 1));

        // When doX is above nums, neither branch runs, and the label keeps its current text and
        // colors.
        if (item.doX >= 0 && item.doX < item.nums) {
            tv_continue.setText("继续");
            tv_continue.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            tv_continue.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            tv_continue.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        } else if (item.doX == item.nums) {
            tv_continue.setText("重做");
            tv_continue.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            tv_continue.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            tv_continue.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }
}
