/*
 * Binds each type entry's title to a text view and sets that view's selected state from item.flag.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class RightChildAdapter1 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter1() {
        super(R.layout.item_right_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.item_child_right, item.title);
        TextView tvItme = helper.getView(R.id.item_child_right);
        // The selected state is written on every bind, true or false, so a recycled view drops the
        // mark of its previous item.
        tvItme.setSelected(item.flag);
    }

}
