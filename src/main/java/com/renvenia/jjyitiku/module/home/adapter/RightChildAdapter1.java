/*
 * Shows each test type's title as one row and marks that text view selected exactly when item.flag
 * is true.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapter1 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public RightChildAdapter1() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3, item.title);
        TextView textView = helper.getView(R.id.img_two3);
        // Selection is set on every bind, so a recycled view never keeps the previous item's
        // selected state.
        textView.setSelected(item.flag);
    }
}
