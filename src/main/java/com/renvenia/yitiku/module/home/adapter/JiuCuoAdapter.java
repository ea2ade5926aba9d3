/*
 * Binds each correction option to a checkbox and writes the user's clicks back into item.flag, so
 * the item list itself holds which options are selected.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Describe：
 * 纠错选项
 */
public class JiuCuoAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public JiuCuoAdapter() {
        super(R.layout.item_jiucuo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        CheckBox cb_jiucuo = helper.getView(R.id.cb_jiucuo);
        cb_jiucuo.setText(item.name);
        cb_jiucuo.setChecked(item.flag);
        // A new listener is set on every bind and captures the current item, so a recycled
        // checkbox writes to the item it now shows rather than an earlier one.
        cb_jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the checked state after the click has already toggled it.
                item.flag = cb_jiucuo.isChecked();
            }
        });

    }
}
