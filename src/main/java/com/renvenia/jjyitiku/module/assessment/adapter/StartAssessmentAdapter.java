/*
 * Binds each estimate entry to a list row, showing its title and question total and turning the
 * tv_count label into a status button whose text and colours follow the entry's nums and ending
 * values. The superclass gets the row layout from the constructor and calls convert once for each
 * row it binds.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class StartAssessmentAdapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {
    public StartAssessmentAdapter() {
        super(R.layout.item_course_progress_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView rTextView = helper.getView(R.id.tv_count);
        helper.setText(R.id.tv_count_fen1, item.title)
                .setText(R.id.tv_count_fen, "总题:" + item.nums);
        // A total of zero overrides ending: the row gets the D0D0D0 background and the placeholder
        // label, whatever ending holds.
        if (item.nums == 0) {
            rTextView.setText("敬请期待");
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_D0D0D0));
        } else {
            // ending 0, ending 1 and any other value map to the start, continue and result labels.
            // For example, ending 3 shows the result label, but the colour line below checks only
            // for 2, so it keeps tab_home_text_select.
            rTextView.setText(item.ending == 0 ? "开始估分" : item.ending == 1 ? "继续估分" : "估分结果");
            rTextView.setTextColor(item.ending == 2 ? mContext.getResources().getColor(R.color.color_FF0A30) : mContext.getResources().getColor(R.color.tab_home_text_select));
            rTextView.setBackgroundColorNormal(item.ending == 0 ? mContext.getResources().getColor(R.color.color_FEFEFE) : item.ending == 1 ? mContext.getResources().getColor(R.color.color_FF4355) : mContext.getResources().getColor(R.color.color_FFE32A));
        }
    }
}
