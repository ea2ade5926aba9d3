/*
 * Draws each CommonTypeBean as a tab label whose look follows its isChoose flag: a chosen tab gets
 * drawable_kqjx_choosed_6 with white bold text, and any other tab gets a white rounded background
 * with dark normal-weight text.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class KqjxTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public KqjxTabAdapter() {
        super(R.layout.item_san_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // Background, color and typeface are set in both cases, so a recycled view never keeps the
        // previous row's chosen style.
        helper.setText(R.id.item_xjc_tab_title, item.name)
                .setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_kqjx_choosed_6 : R.drawable.round_white_6)
                .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33"))
                .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
