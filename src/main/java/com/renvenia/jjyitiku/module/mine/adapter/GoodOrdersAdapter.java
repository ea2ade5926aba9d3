/*
 * Renders each purchased goods order row with its title and its creation time, shown after a
 * "购买日期:" label, in the item_course_layout1 row layout.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.GoodsOrdersBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodOrdersAdapter extends MyQuickAdapter<GoodsOrdersBean.DataBean, BaseViewHolder> {

    public GoodOrdersAdapter() {
        super(R.layout.item_course_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrdersBean.DataBean item) {
        // The date is shown as given in created_at, with no formatting.
        helper.setText(R.id.item_title0, item.title).setText(R.id.item_teacher_name, "购买日期:" + item.created_at);
    }
}
