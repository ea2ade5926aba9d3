/*
 * Binds a score record row: a title, a score line and a question-count line styled in part by
 * FontUtils, the creation time, and two ids whose taps go to the adapter's child-click listener.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.GuFenRecordBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class GuFenRecorddapter extends MyQuickAdapter<GuFenRecordBean, BaseViewHolder> {

    public GuFenRecorddapter() {
        super(R.layout.item_course_progress_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenRecordBean item) {
        // Styling starts at index 5, just past the five-character prefix, and ends after the
        // number. Score 80 styles "80" in "本次得分:80分" (range 5 to 7) and leaves the trailing 分
        // plain; the count line styles only doX in the same way.
        helper.setText(R.id.tv_confirm, item.title).setText(R.id.tv_code, FontUtils.setTextColorAndSize("本次得分:" + item.score + "分", mContext.getResources().getColor(R.color.color_FEFEFE), DensityUtil.dp2px(mContext, 18), 5, ("本次得分:" + item.score).length())).setText(R.id.tv_cl_title, FontUtils.setTextColor("估分题数:" + item.doX + "/" + item.total + "分", mContext.getResources().getColor(R.color.color_FEFEFE), 5, ("估分题数:" + item.doX).length()));
        helper.setText(R.id.tv_collect_time, "时间: " + item.created_at);
        helper.addOnClickListener(R.id.tv_click);
        helper.addOnClickListener(R.id.tv_close_subtitle);
    }
}
