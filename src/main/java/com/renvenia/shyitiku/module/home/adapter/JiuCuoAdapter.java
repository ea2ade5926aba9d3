/*
 * Shows each ItemBean as a checkbox labelled with its name and keeps the bean's flag in step with
 * the box, so the data list holds the user's choices.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class JiuCuoAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public JiuCuoAdapter() {
        super(R.layout.item_earn_points_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, final ItemBean item) {
        CheckBox cb_jiucuo = helper.getView(R.id.cancel_tv);
        cb_jiucuo.setText(item.name);
        // The box is set from flag on every bind, so a recycled row never keeps another item's
        // tick.
        cb_jiucuo.setChecked(item.flag);
        cb_jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The listener runs after the checkbox has toggled itself, so isChecked already
               // holds the new state that is written back into the bean.
               item.flag= cb_jiucuo.isChecked();
            }
        });
    }
}
