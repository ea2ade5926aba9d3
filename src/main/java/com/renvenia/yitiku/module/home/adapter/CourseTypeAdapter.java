/*
 * Shows each attribute option as a title with a checkbox whose state copies isChoose, so a changed
 * flag shows only when the row is bound again.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class CourseTypeAdapter extends MyQuickAdapter<GoodsDetailsBean.AttrsBean, BaseViewHolder> {
    public CourseTypeAdapter() {
        super(R.layout.item_coruse_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.AttrsBean item) {
        helper.setText(R.id.item_couse_type_title, item.title)
                .setChecked(R.id.cb_jiucuo, item.isChoose);
    }
}
