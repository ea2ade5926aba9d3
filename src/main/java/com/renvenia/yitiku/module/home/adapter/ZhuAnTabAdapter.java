/*
 * Draws each CommonTypeBean as a tab whose whole look depends on item.isChoose. A chosen tab gets
 * the drawable_kqjx_choosed_6 background with white bold text, and any other tab gets round_zhuan
 * with #212B33 normal text.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ZhuAnTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public ZhuAnTabAdapter() {
        super(R.layout.item_zhuan_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTypeBean item) {
        // All four properties are written on every bind, in both branches, because a recycled
        // holder keeps the previous item's styling. After isChoose changes, a tab restyles only
        // once it is bound again.
        holder.setText(R.id.item_xjc_tab_title, item.shortName)
                .setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_kqjx_choosed_6 : R.drawable.round_zhuan)
                .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33"))
                .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
