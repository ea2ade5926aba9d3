/*
 * Binds each purchased-goods order to a row of item_course_layout1, showing the order title and a
 * purchase-date label.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.GoodsOrdersBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodOrdersAdapter extends MyQuickAdapter<GoodsOrdersBean.DataBean, BaseViewHolder> {

    public GoodOrdersAdapter() {
        super(R.layout.item_course_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrdersBean.DataBean status) {
        // created_at is appended as-is after a fixed label, so the date format shown is whatever
        // the bean carries.
        helper.setText(R.id.item_title0, status.title)
                .setText(R.id.item_teacher_name, "购买日期:" + status.created_at);
    }
}
