package com.renvenia.bdyitiku.module.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChooseTestTypeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Shows one TypeBean title per row, with the selected state taken from the bean.
 */
public class RightChildAdapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter() {
        super(R.layout.item_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseTestTypeBean.TypeBean item) {
        holder.setText(R.id.img_two3, item.title);
        final TextView tv = holder.getView(R.id.img_two3);
        // Selection comes only from item.flag, so a recycled view is always reset to its model's
        // state.
        tv.setSelected(item.flag);
    }
}
