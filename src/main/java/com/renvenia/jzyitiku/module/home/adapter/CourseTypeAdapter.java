/*
 * Binds each attribute row of a goods detail: the title is shown, and the checkbox is set from
 * isChoose on every bind. A recycled row therefore shows its own item's flag and not the previous
 * one.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.GoodsDetailsBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CourseTypeAdapter extends MyQuickAdapter<GoodsDetailsBean.AttrsBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.item_coruse_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.AttrsBean item) {
        helper.setText(R.id.item_couse_type_title,item.title)
                .setChecked(R.id.cb_jiucuo,item.isChoose);
    }
}
