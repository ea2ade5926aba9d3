/*
 * Binds type options to single text rows, showing each item's title and mirroring its flag in the
 * view's selected state.
 */
package com.renvenia.yitiku.module.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter() {
        super(R.layout.item_right_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseTestTypeBean.TypeBean item) {
        holder.setText(R.id.item_child_right, item.title);
        final TextView tv = holder.getView(R.id.item_child_right);
        // Set on every bind, so a recycled view never keeps a previous item's selection; the
        // layout decides how selection looks.
        tv.setSelected(item.flag);
    }
}
