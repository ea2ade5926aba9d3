/*
 * Renders CommonTypeBean entries as tabs whose look follows isChoose. A chosen tab gets
 * drawable_san_item with white bold text; the others get round_white_bg with #212B33 text in
 * normal weight.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class SanTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SanTabAdapter() {
        super(R.layout.item_san_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // All three attributes are set in both states, because a recycled tab view would otherwise
        // keep the chosen styling of a previous item.
        helper.setText(R.id.item_xjc_tab_title, item.name)
                .setBackgroundRes(R.id.item_xjc_tab_title,item.isChoose? R.drawable.drawable_san_item:com.common.base.R.drawable.round_white_bg)
                .setTextColor(R.id.item_xjc_tab_title,Color.parseColor(item.isChoose? "#FFFFFF":"#212B33"))
                .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT,item.isChoose? Typeface.BOLD:Typeface.NORMAL));
    }
}
