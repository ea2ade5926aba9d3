/*
 * Binds each purchased goods order to a row showing its title and its created_at text, labelled as
 * the purchase date.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodOrdersAdapter extends MyQuickAdapter<GoodsOrdersBean.DataBean, BaseViewHolder> {

    public GoodOrdersAdapter() {
        super(R.layout.item_course_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrdersBean.DataBean item) {
        helper.setText(R.id.item_title0, item.title)
                .setText(R.id.item_teacher_name, "购买日期:" + item.created_at);
    }
}
