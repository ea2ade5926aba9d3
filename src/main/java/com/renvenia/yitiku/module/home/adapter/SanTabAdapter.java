/*
 * Renders each CommonTypeBean as a tab styled by item.isChoose. A chosen tab gets the
 * drawable_san_hong background with white bold text, and any other tab gets round_white_6 with
 * 212B33 normal text.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class SanTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SanTabAdapter() {
        super(R.layout.item_san_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonTypeBean item) {
        // Background, colour and typeface are all set in both states, so flipping isChoose and
        // rebinding fully restyles a recycled tab.
        baseViewHolder.setText(R.id.item_xjc_tab_title, item.name).setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_san_hong : R.drawable.round_white_6).setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33")).setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
