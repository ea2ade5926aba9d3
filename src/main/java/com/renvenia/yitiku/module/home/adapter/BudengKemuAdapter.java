/*
 * Shows each BdengleChildBean's title as a chip whose look follows flag. A set flag gives white
 * text on the gradient background; a cleared one gives #333333 text on the black-outlined
 * background. Both branches set both values, so a recycled row never keeps the other state.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

/**
 * 封装adapter适配器
 */
public class BudengKemuAdapter extends MyQuickAdapter<BudengleDetailsBean.BdengleChildBean, BaseViewHolder> {

    public BudengKemuAdapter() {
        super(R.layout.item_budengle_kemu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudengleDetailsBean.BdengleChildBean item) {
        helper.setText(R.id.item_budeng_kemu,item.title)
                .setTextColor(R.id.item_budeng_kemu, Color.parseColor(item.flag ?"#ffffff":"#333333"))
                .setBackgroundRes(R.id.item_budeng_kemu, item.flag ?R.drawable.drawable_gradient_f80052_ff7a2a_4:R.drawable.stroke_black_4);
    }
}
