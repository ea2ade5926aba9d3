/*
 * Binds one chapter entry per row. It shows the title, a done/total count and a progress bar sized
 * by the total. It also picks which of two badges to show and a 继续 or 重做 action label. Rows with
 * zero questions show neither the iv_ad image nor the action label. The label's text and colours
 * depend only on how doX compares with nums.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter2 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter2() {
        super(R.layout.item_img1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView text_call = (RTextView)helper.getView(com.common.base.R.id.title_template);
        ProgressBar bar=helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title,item.title);
        // The count is the plain concatenation "doX/nums", so 3 done of 10 shows "3/10".
        helper.setText(com.common.base.R.id.transition_transform,item.doX+"/"+item.nums);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max; setting progress first could clamp it against the previous row's max.
        bar.setMax(item.nums);
        bar.setProgress(item.doX);
        // For nonzero nums the two visibility tests are complementary, so exactly one of iv_ad and
        // title_template shows. For example, is_free 1 shows iv_ad and is_free 0 shows the label.
        // When nums is 0 both stay hidden.
        helper.setVisible(R.id.iv_ad,item.nums != 0 && item.is_free==1);
        helper.setVisible(com.common.base.R.id.title_template,item.nums != 0 && item.is_free!=1);
        // With doX above nums, neither branch sets the label.
        if (item.doX>=0&&item.doX<item.nums){
            // Reached when 0 <= doX < nums, for example 3 of 10. It gives light text on the
            // highlight background.
            text_call.setText("继续");
            text_call.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            text_call.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            text_call.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }else  if (item.doX == item.nums){
            // Reached when doX equals nums, for example 10 of 10, and swaps the two colours. With
            // nums 0 and doX 0 this branch also runs, but the label is already hidden by the
            // visibility rule above.
            text_call.setText("重做");
            text_call.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            text_call.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            text_call.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }

    }
}
