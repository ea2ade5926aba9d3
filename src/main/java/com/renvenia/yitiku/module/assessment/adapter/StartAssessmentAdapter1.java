/*
 * Binds each ZiliaoBean into item_yati_layout with its title, its description, a fixed study label
 * and a learner count whose leading number is colored.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;

public class StartAssessmentAdapter1 extends MyQuickAdapter<GuFenBean.ZiliaoBean, BaseViewHolder> {
    public StartAssessmentAdapter1() {
        super(R.layout.item_yati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.ZiliaoBean item) {
        helper.setText(R.id.rv_yati_name,item.title)
                .setText(R.id.tv_yati_desc,item.desc)
                .setText(R.id.rtv_status,"去学习");
        // The range 0 to click.length() covers just the click digits at the start of the text, so
        // for click "120" it is 0 to 3.
        helper.setText(R.id.tv_yati_count,FontUtils.setTextColor(item.click+"人已学习",
                mContext.getResources().getColor(R.color.color_E4482E),0,item.click.length()));
    }
}
