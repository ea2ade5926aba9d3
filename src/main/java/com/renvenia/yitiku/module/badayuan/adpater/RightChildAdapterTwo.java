/*
 * Shows each type entry of the choose-test list as one row of a fixed layout. The row displays the
 * entry's title and is marked selected whenever the entry's flag is set.
 */
package com.renvenia.yitiku.module.badayuan.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class RightChildAdapterTwo extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder>{


    public RightChildAdapterTwo() {
        super(R.layout.item_right_child_layout2);
    }

    /**
     * The selected state comes only from item.flag, so changing the flag shows on screen only
     * after the row is bound again.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.item_child_right, item.title);
        ((TextView) helper.getView(R.id.item_child_right)).setSelected(item.flag);
    }

}
