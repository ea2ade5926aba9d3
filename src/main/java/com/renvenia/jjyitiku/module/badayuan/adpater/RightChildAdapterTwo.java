/*
 * Binds each ChooseTestTypeBean.TypeBean to an item_mulu_layout row. convert writes the bean's
 * title into the img_two3 TextView and copies its flag to that view's selected state, so changing
 * flag and rebinding changes how the row looks.
 */
package com.renvenia.jjyitiku.module.badayuan.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapterTwo extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapterTwo() {
        super(R.layout.item_mulu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3,item.title);
        TextView textView = helper.getView(R.id.img_two3);
        textView.setSelected(item.flag);
    }
}
