/*
 * Binds one score-estimate record: its title, this attempt's score, the questions done over the
 * total, and the creation time. Taps on tv_click and tv_close_subtitle go to the child-click
 * listener.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class GuFenRecorddapter extends MyQuickAdapter<GuFenRecordBean, BaseViewHolder> {
    public GuFenRecorddapter() {
        super(R.layout.item_course_progress_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenRecordBean item) {
        // Both prefixes are five characters long, so the range from 5 to the prefix-plus-number
        // length covers just the number. Score 86 gives "本次得分:86分" with characters 5 to 7, "86",
        // styled. In the same way, doX 12 of 20 styles the "12" in "估分题数:12/20分".
        helper.setText(R.id.tv_confirm,item.title)
                .setText(R.id.tv_code, FontUtils.setTextColorAndSize("本次得分:" + item.score + "分", mContext.getResources().getColor(R.color.color_FEFEFE), DensityUtil.dp2px(mContext,18),5, ("本次得分:" + item.score).length()))
                .setText(R.id.tv_cl_title, FontUtils.setTextColor("估分题数:" + item.doX + "/" + item.total + "分", mContext.getResources().getColor(R.color.color_FEFEFE),5, ("估分题数:" + item.doX).length()));
        helper.setText(R.id.tv_collect_time,"时间: "+ item.created_at);
        helper.addOnClickListener(R.id.tv_click);
        helper.addOnClickListener(R.id.tv_close_subtitle);
    }
}
