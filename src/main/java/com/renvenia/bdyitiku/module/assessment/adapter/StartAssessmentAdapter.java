/*
 * Binds each GuFenBean.EstimateBean to a row of item_course_progress_child_layout. Each row shows
 * the item's title and its question total. The label and colours of the tv_count button are chosen
 * from nums and ending. A row whose nums is 0 gets a fixed placeholder label and a grey
 * background, and ending is not read for it.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.GuFenBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class StartAssessmentAdapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {

    public StartAssessmentAdapter() {
        super(R.layout.item_course_progress_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView tv_count = helper.getView(R.id.tv_count);
        helper.setText(R.id.tv_count_fen1, item.title)
                .setText(R.id.tv_count_fen, "总题:" + item.nums);
        if (item.nums == 0) {
            tv_count.setText("敬请期待");
            tv_count.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_D0D0D0));
        } else {
            // ending selects one of three states: 0 gives "开始估分" on a color_FEFEFE background, 1
            // gives "继续估分" on color_FF4355, and any other value gives "估分结果" on color_FFE32A. Only
            // ending 2 switches the text colour to color_FF0A30; the other values use
            // tab_home_text_select.
            tv_count.setText(item.ending == 0 ? "开始估分" : item.ending == 1 ? "继续估分" : "估分结果");
            tv_count.setTextColor(item.ending == 2 ? mContext.getResources().getColor(R.color.color_FF0A30) : mContext.getResources().getColor(R.color.tab_home_text_select));
            tv_count.setBackgroundColorNormal(item.ending == 0 ? mContext.getResources().getColor(R.color.color_FEFEFE) : item.ending == 1 ? mContext.getResources().getColor(R.color.color_FF4355) : mContext.getResources().getColor(R.color.color_FFE32A));

        }

    }
}
