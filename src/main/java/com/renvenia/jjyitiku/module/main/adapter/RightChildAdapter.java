/*
 * Shows each ChooseTestTypeBean.TypeBean as one text cell of item_more_layout, labelled with the
 * item's title.
 */
package com.renvenia.jjyitiku.module.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public RightChildAdapter() {
        super(R.layout.item_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3, item.title);
        ((TextView) helper.getView(R.id.img_two3)).setSelected(item.flag);
    }
}
