/*
 * Binds each TypeBean to a row of item_more_layout, writing its title into the img_two3 TextView
 * and mirroring its flag as that view's selected state.
 */
package com.renvenia.shyitiku.module.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter() {
        super(R.layout.item_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3, item.title);
        TextView img_two3 = helper.getView(R.id.img_two3);
        // Selection is set on every bind, so a recycled row does not keep the previous item's
        // state.
        img_two3.setSelected(item.flag);
    }

}
