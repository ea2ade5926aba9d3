/*
 * Binds one exam type per row as the text of img_two3 and marks that view selected from item.flag,
 * so any selected-state drawables or colours on it follow the flag.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * @Description: 考试类型选择
 */
public class RightChildAdapter1 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter1() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3, item.title);
        TextView textView = helper.getView(R.id.img_two3);
        // Selection is read only at bind time, so changing flag shows only after the row is bound
        // again.
        textView.setSelected(item.flag);
    }
}
