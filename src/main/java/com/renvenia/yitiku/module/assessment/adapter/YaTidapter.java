/*
 * Binds each YaTiBean.DataBean into item_yati_layout, the layout StartAssessmentAdapter1 also
 * uses. Each row gets a title, a description, a colored learner count and a button label chosen by
 * is_free.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.YaTiBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;

public class YaTidapter extends MyQuickAdapter<YaTiBean.DataBean, BaseViewHolder> {
    public YaTidapter() {
        super(R.layout.item_yati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, YaTiBean.DataBean item) {
        // The eight leading spaces indent the title text inside its view.
        helper.setText(R.id.rv_yati_name,"        "+item.title)
              .setText(R.id.tv_yati_desc,item.desc)
              .setText(R.id.rtv_status,(item.is_free==0||item.is_free==3)?"去学习":item.is_free==1?"VIP解锁":"￥"+item.price);
        helper.setText(R.id.tv_yati_count,FontUtils.setTextColor(item.click+"人已学习", mContext.getResources().getColor(R.color.color_E4482E),0,item.click.length()));

    }
}
