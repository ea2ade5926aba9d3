/*
 * Binds each chapter child entry into a list row with its title, a done/total count and a progress
 * bar. It then shows either the ad icon or the action label, chosen from the free flag, and styles
 * that label as a continue or redo button from the two progress numbers.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChapterListBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * 首页列表题型
 */
public class ModuleExamAdapter2 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter2() {
        super(R.layout.item_img1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
      RTextView tv = helper.getView(R.id.title_template);
        ProgressBar progressBar = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title, item.title);
        helper.setText(R.id.transition_transform, item.doX + "/" + item.nums);
            // Max is set before progress so that doX is clamped against this row's nums and not
            // against the max a recycled row still holds.
            progressBar.setMax(item.nums);
            progressBar.setProgress(item.doX);
            // These two lines together show exactly one of iv_ad and the label when nums is
            // non-zero: is_free 1 shows the icon and any other value shows the label. When nums is
            // 0, both are hidden.
            helper.setVisible(R.id.iv_ad, item.nums != 0 && item.is_free == 1);
            helper.setVisible(R.id.title_template, item.nums != 0 && item.is_free != 1);
            // Partial progress, for example 3 of 10, gets the "继续" style. An empty chapter with 0
            // of 0 fails this test and drops into the equality branch.
            if (item.doX >= 0 && item.doX < item.nums) {
                tv.setText("继续");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
                tv.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        } else if (item.doX == item.nums) {
                tv.setText("重做");
                tv.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
                tv.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }
}
