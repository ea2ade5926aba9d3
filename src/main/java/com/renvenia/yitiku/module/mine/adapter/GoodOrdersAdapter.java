/*
 * Lists goods orders, showing each order's title and its purchase date prefixed with 购买日期:.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.GoodsOrdersBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodOrdersAdapter extends MyQuickAdapter<GoodsOrdersBean.DataBean, BaseViewHolder> {

    public GoodOrdersAdapter() {
        super(R.layout.item_good_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrdersBean.DataBean bean) {

        // created_at is concatenated as-is, with no date formatting applied.
        helper.setText(R.id.item_zl_name, bean.title)
                .setText(R.id.item_zl_look_count, "购买日期:" + bean.created_at);

    }


}
