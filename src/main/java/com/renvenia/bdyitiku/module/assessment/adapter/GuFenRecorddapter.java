/*
 * Fills one row per GuFenRecordBean with its title, score, answered count and creation time, and
 * registers two child click ids for the host.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.GuFenRecordBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class GuFenRecorddapter extends MyQuickAdapter<GuFenRecordBean, BaseViewHolder> {

    public GuFenRecorddapter() {
        super(R.layout.item_course_progress_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenRecordBean item) {
        // The span bounds start at 5, the length of the prefix "本次得分:", so score "80" gives the
        // range 5 to 7 over just "80"; the second line does the same with doX, e.g. "估分题数:12/50分"
        // gives 5 to 7 over "12".
        helper.setText(R.id.tv_confirm, item.title)
                .setText(R.id.tv_code, FontUtils.setTextColorAndSize("本次得分:" + item.score + "分", mContext.getResources().getColor(R.color.color_FEFEFE), DensityUtil.dp2px(mContext, 18), 5, ("本次得分:" + item.score).length()))
                .setText(R.id.tv_cl_title, FontUtils.setTextColor("估分题数:" + item.doX + "/" + item.total + "分", mContext.getResources().getColor(R.color.color_FEFEFE), 5, ("估分题数:" + item.doX + "").length()));

        helper.setText(R.id.tv_collect_time, "时间: " + item.created_at);


        helper.addOnClickListener(R.id.tv_click);
        helper.addOnClickListener(R.id.tv_close_subtitle);

    }


}
