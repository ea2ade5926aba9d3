/*
 * Shows each question type title and copies the bean's flag into the TextView's selected state, so
 * the selection lives in the data and not in the view.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChooseTestTypeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * 题型选择页
 */
public class RightChildAdapter1 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter1(){
        super(R.layout.item_more_layout1);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3, item.title);

        TextView textView = helper.getView(R.id.img_two3);
        // This is set on every bind, so to toggle a type the caller changes flag and notifies the
        // adapter; a recycled view does not keep its old state.
        textView.setSelected(item.flag);

    }
}
