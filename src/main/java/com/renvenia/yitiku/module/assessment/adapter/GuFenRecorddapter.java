/*
 * Builds each record row from a title, a score line and a question-count line with their first
 * numbers highlighted, a creation time, and two child-click targets.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.GuFenRecordBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class GuFenRecorddapter extends MyQuickAdapter<GuFenRecordBean, BaseViewHolder> {

    public GuFenRecorddapter() {
        super(R.layout.item_gufen_recyord_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuFenRecordBean item) {
        // Both highlight ranges start at 5, the length of the prefix, and end after the first
        // number. Score "80" gives "本次得分:80分" with range 5 to 7, covering only "80", and doX 12 of
        // 50 highlights just "12".
        holder.setText(R.id.tv_gfjx_title, item.title)
                .setText(R.id.tv_gfjl_score, FontUtils.setTextColorAndSize("本次得分:" + item.score + "分",
                        mContext.getResources().getColor(R.color.color_FF2F2F), DensityUtil.dp2px(mContext, 18), 5, ("本次得分:" + item.score).length()))
                .setText(R.id.tv_gfjl_count, FontUtils.setTextColor("估分题数:" + item.doX +"/"+ item.total + "分",
                        mContext.getResources().getColor(R.color.color_FF2F2F), 5, ("估分题数:" + item.doX).length()));
        holder.setText(R.id.tv_gfjl_time, "时间: " + item.created_at);
        holder.addOnClickListener(R.id.tv_gfjl_cx);
        holder.addOnClickListener(R.id.tv_gfjl_jx);
    }
}
