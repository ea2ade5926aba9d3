/*
 * Shows each ItemBean as a checkbox labelled with its name and keeps the bean's flag in step with
 * the box, so the list holds the selection.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class JiuCuoAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {


    public JiuCuoAdapter() {
        super(R.layout.item_earn_points_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {

        CheckBox cb_jiucuo =helper.getView(R.id.cancel_tv);
        cb_jiucuo.setText(item.name);
        cb_jiucuo.setChecked(item.flag);
        cb_jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs after the click has toggled the box, so flag gets the new state, and
                // the next bind restores it from the bean.
                item.flag = cb_jiucuo.isChecked();
            }
        });

    }
}
