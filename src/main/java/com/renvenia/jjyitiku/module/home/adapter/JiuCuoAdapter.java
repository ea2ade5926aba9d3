/*
 * Shows each ItemBean as a checkbox labelled with its name, and writes the box state back into the
 * bean's flag. The selection therefore lives in the data list, not in recycled views.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class JiuCuoAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {

    public JiuCuoAdapter() {
        super(R.layout.item_earn_points_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ItemBean jiucuoBean) {
        final CheckBox cb_jiucuo = baseViewHolder.getView(R.id.cancel_tv);
        cb_jiucuo.setText(jiucuoBean.name);
        cb_jiucuo.setChecked(jiucuoBean.flag);
        cb_jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When onClick runs, isChecked already holds the toggled state, so flag stores the
                // new value and later rebinds restore it.
                jiucuoBean.flag = cb_jiucuo.isChecked();
            }
        });
    }

}
