/*
 * Binds each GuFenBean.ZiliaoBean into an item_shuati1_layout row with its title, its description,
 * a fixed "去学习" label and a learner count line.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class StartAssessmentAdapter1 extends MyQuickAdapter<GuFenBean.ZiliaoBean, BaseViewHolder>  {


    public StartAssessmentAdapter1() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.ZiliaoBean item) {
        helper.setText(R.id.rtv_study, item.title)
                .setText(R.id.tv_shengyu, item.desc)
                .setText(R.id.rtv_jiexi_jiaojuan, "去学习");
        // The span 0 to click.length() covers just the count prefix. For click "120" the text is
        // "120人已学习", and characters 0 to 3 get color_E15534. click must be non-null, because
        // length() is called on it.
        helper.setText(R.id.tv_seventy_five_percent, FontUtils.setTextColor(item.click + "人已学习", mContext.getResources().getColor(R.color.color_E15534),0,item.click.length()));

    }
}
