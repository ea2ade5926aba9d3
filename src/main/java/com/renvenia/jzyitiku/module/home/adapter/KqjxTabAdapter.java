/*
 * Renders CommonTypeBean entries as tab labels in item_san_tab_layout, styled only by each bean's
 * isChoose flag. The adapter reads the flag at bind time, so a change of selection shows only
 * after the beans are updated and the rows are bound again.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class KqjxTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public KqjxTabAdapter() {
        super(R.layout.item_san_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTypeBean item) {
        // A chosen tab gets drawable_label with white bold text, and an unchosen one gets
        // round_white_bg with #212B33 normal-weight text. Both states set all four properties on
        // every bind, so a recycled view never keeps the other state's look.
        holder.setText(R.id.item_xjc_tab_title, item.name)
        .setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_label : com.common.base.R.drawable.round_white_bg)
        .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33"))
        .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
