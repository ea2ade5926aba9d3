/*
 * Shows each attribute option's title in a row and sets the checked state of cancel_tv from
 * isChoose, so changing isChoose and rebinding a row updates its check.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Describe:课程类型
 */
public class CourseTypeAdapter extends MyQuickAdapter<GoodsDetailsBean.AttrsBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.item_calendar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.AttrsBean item) {
        helper.setText(butterknife.R.id.info, item.title).setChecked(R.id.cancel_tv, item.isChoose);
    }
}
