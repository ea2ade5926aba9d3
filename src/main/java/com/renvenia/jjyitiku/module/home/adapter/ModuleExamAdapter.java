/*
 * Binds each chapter child's title, a "done/total" text and a progress bar. The row shows iv_ad
 * when is_free is 1, and the title_template label otherwise. The label's text and colours come
 * from comparing doX with nums.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.HomeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * 模块考试适配器
 */
public class ModuleExamAdapter extends MyQuickAdapter<HomeBean.ChapterBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper,  HomeBean.ChapterBean.ChildsBean item) {
        RTextView human = helper.getView(R.id.title_template);
        ProgressBar pb_progress = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title,item.title);
        helper.setText(R.id.transition_transform,item.doX+"/"+item.nums);
        // Max is set before progress because ProgressBar clamps progress to the current max, which
        // may be stale on a recycled row. For example, 3 of 10 fills 30%.
        pb_progress.setMax(item.nums);
        pb_progress.setProgress(item.doX);
        helper.setVisible(R.id.iv_ad,item.is_free==1);
        helper.setVisible(R.id.title_template,item.is_free!=1);
        int doX = item.doX;
        // The label shows "继续" until all is done, e.g. 0/10 or 3/10, and "重做" when doX equals nums.
        if (doX >= 0 && doX < item.nums) {
            human.setText("继续");
            human.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            human.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            human.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }else if(doX == item.nums){
            human.setText("重做");
            human.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            human.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            human.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }

}
