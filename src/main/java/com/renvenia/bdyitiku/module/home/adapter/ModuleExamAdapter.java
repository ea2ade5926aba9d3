/*
 * Binds home chapter entries into rows with a title, a done/total counter, a progress bar sized to
 * nums, and either the free icon or a status badge depending on is_free. The badge's label and
 * colours come from comparing doX with nums.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.HomeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter extends MyQuickAdapter<HomeBean.ChapterBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ChapterBean.ChildsBean item) {
        RTextView mTvStatus = helper.getView(com.common.base.R.id.title_template);


        ProgressBar pb_task = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title, item.title);

        helper.setText(com.common.base.R.id.transition_transform, item.doX + "/" + item.nums);
        // The max is set before the progress, so the bar holds doX against the new total instead
        // of being clamped to a recycled row's smaller max.
        pb_task.setMax(item.nums);
        pb_task.setProgress(item.doX);

        helper.setVisible(R.id.iv_ad, item.is_free == 1);
        helper.setVisible(com.common.base.R.id.title_template, item.is_free != 1);

        // With doX 0 and nums above 0, the badge shows 继续 like a partly done chapter.
        // Equal counts, 0/0 included, show 重做.
        if (item.doX >= 0 && item.doX < item.nums) {
            mTvStatus.setText("继续");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            mTvStatus.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            mTvStatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        } else if (item.doX == item.nums) {
            mTvStatus.setText("重做");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            mTvStatus.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            mTvStatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }
}
