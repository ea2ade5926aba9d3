/*
 * Renders one chapter row of the home page: its title, a "done/total" counter, a progress bar, and
 * either a lock-style icon or an action button. Which one appears depends on is_free. The button
 * reads "继续" or "重做" from how doX compares with nums, each with its own colour scheme.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter extends MyQuickAdapter<HomeBean.ChapterBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ChapterBean.ChildsBean item) {
        RTextView item_course_progress=helper.getView(R.id.title_template);
        ProgressBar item_course_progress_desc=helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title,item.title);
        // The counter reads doX/nums, so 3 done out of 10 shows "3/10".
        helper.setText(R.id.transition_transform,item.doX+"/"+item.nums);

        // The max is set before the progress because ProgressBar clamps progress to its current
        // max. A row reused from a smaller chapter would otherwise cut the new value short.
        item_course_progress_desc.setMax(item.nums);
        item_course_progress_desc.setProgress(item.doX);
        // is_free 1 shows iv_ad and hides the button, and every other value does the reverse, so
        // exactly one of the two is visible.
        helper.setVisible(R.id.iv_ad,item.is_free==1);
        helper.setVisible(R.id.title_template,item.is_free!=1);
        // An unfinished chapter, doX 0 included, shows "继续". With both 0 the second branch shows
        // "重做".
        if (item.doX>=0&&item.doX<item.nums){
            item_course_progress.setText("继续");
            item_course_progress.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            item_course_progress.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            item_course_progress.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }else if (item.doX==item.nums){
            item_course_progress.setText("重做");
            item_course_progress.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            item_course_progress.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            item_course_progress.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }

    }
}
