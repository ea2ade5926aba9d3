/*
 * Lists TypeBean entries as single text cells, one per title, and marks the chosen one through the
 * view's selected state.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapter1 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter1() {
        super(R.layout.item_right_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        // Selected state is set from flag on every bind, so a recycled cell loses an earlier
        // highlight when flag is false.
        helper.setText(R.id.item_child_right, item.title);

        ((TextView) helper.getView(R.id.item_child_right)).setSelected(item.flag);
    }
}
