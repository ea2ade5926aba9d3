/*
 * Binds each GuFenBean.EstimateBean into an item_course_progress_child_layout row. The title and
 * the "总题:" count go into plain text views, and the tv_count RTextView becomes a status button
 * whose label and colors are chosen from nums and ending.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class StartAssessmentAdapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {

    public StartAssessmentAdapter() {
        super(R.layout.item_course_progress_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView mRtvCount = helper.getView(R.id.tv_count);
        helper.setText(R.id.tv_count_fen1, item.title)
                .setText(R.id.tv_count_fen, "总题:" + item.nums);

        // A zero count shows "敬请期待" on the color_D0D0D0 background, and ending is not read at all.
        if(item.nums == 0){
            mRtvCount.setText("敬请期待");
            mRtvCount.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_D0D0D0));
        }else{
            // ending picks the label: 0 gives "开始估分", 1 gives "继续估分", and any other value, such as
            // 2, gives "估分结果".
            String content = item.ending == 0?"开始估分":(item.ending == 1?"继续估分":"估分结果");
            mRtvCount.setText(content);
            mRtvCount.setTextColor(item.ending==2?mContext.getResources().getColor(R.color.color_FF0A30):mContext.getResources().getColor(R.color.tab_home_text_select));
            // Text color is color_FF0A30 only when ending is exactly 2. The background is
            // color_FEFEFE for 0, color_FF4355 for 1 and color_FFE32A for any other value.
            mRtvCount.setBackgroundColorNormal(item.ending == 0?mContext.getResources().getColor(R.color.color_FEFEFE):(item.ending == 1?mContext.getResources().getColor(R.color.color_FF4355):mContext.getResources().getColor(R.color.color_FFE32A)));
        }
    }
}
