/*
 * Fills each item_shuati1_layout row from a GuFenBean.ZiliaoBean with its title, its description,
 * a fixed "去学习" action label and a learner count line.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.GuFenBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class StartAssessmentAdapter1 extends MyQuickAdapter<GuFenBean.ZiliaoBean, BaseViewHolder> {

    public StartAssessmentAdapter1() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.ZiliaoBean item) {
        helper.setText(R.id.rtv_study, item.title)
                .setText(R.id.tv_shengyu, item.desc)
                .setText(R.id.rtv_jiexi_jiaojuan, "去学习");
        // The range passed to FontUtils.setTextColor runs from 0 to click.length(), which is the
        // span of the click text at the head of the string; for click "120" that is "120" in
        // "120人已学习".
        helper.setText(R.id.tv_seventy_five_percent, FontUtils.setTextColor(item.click + "人已学习", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));


    }
}
