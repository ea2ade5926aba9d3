/*
 * Renders one chapter row for the chapter list: title, "done/total" counter, progress bar, and
 * either an iv_ad icon or an action button, plus a tv_vip_desc note on the item flagged isLast. A
 * chapter with no questions shows neither the icon nor the button. The button text follows how doX
 * compares with nums.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter1 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter1() {
        super(R.layout.item_huancun_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView item_course_progress=helper.getView(R.id.title_template);
        ProgressBar item_course_progress_desc=helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title,item.title);
        // Counter text is doX/nums, so 0 done of 8 reads "0/8".
        helper.setText(R.id.transition_transform,item.doX+"/"+item.nums);
        // Max is set first, so setProgress is not clamped by a max left from an earlier bind of
        // this row.
        item_course_progress_desc.setMax(item.nums);
        item_course_progress_desc.setProgress(item.doX);
        // When nums is 0, both iv_ad and the button are hidden whatever is_free holds. Otherwise
        // is_free 1 shows iv_ad and any other value shows the button.
        helper.setVisible(R.id.iv_ad,(item.nums!=0&&item.is_free==1));
        helper.setVisible(R.id.title_template,(item.nums!=0&&item.is_free!=1));
        // tv_vip_desc shows only on an item whose isLast is true.
        helper.setVisible(R.id.tv_vip_desc,item.isLast);

        // Unlike ModuleExamAdapter there is no lower bound, so any doX below nums, negative
        // included, shows "继续". With doX and nums both 0, the "重做" branch runs, but the button is
        // already hidden.
        if (item.doX<item.nums){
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
