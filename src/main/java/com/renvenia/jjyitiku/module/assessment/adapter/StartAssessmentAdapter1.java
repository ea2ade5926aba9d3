/*
 * Binds each study-material entry to an item_shuati1_layout row with its title, its description, a
 * fixed go-study button label and a coloured click count.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class StartAssessmentAdapter1 extends MyQuickAdapter<GuFenBean.ZiliaoBean, BaseViewHolder> {
    public StartAssessmentAdapter1() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GuFenBean.ZiliaoBean item) {
        helper.setText(R.id.rtv_study, item.title)
                .setText(R.id.tv_shengyu, item.desc)
                .setText(R.id.rtv_jiexi_jiaojuan, "去学习");

        // The colour range 0 to click.length() covers only the count prefix. For example, click
        // "128" builds "128人已学习", and only its first three characters get E15534.
        helper.setText(R.id.tv_seventy_five_percent, FontUtils.setTextColor(item.click + "人已学习", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
    }
}
