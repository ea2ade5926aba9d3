/*
 * Renders tab labels whose look follows CommonTypeBean.isChoose, so the owner marks selection by
 * setting that flag and rebinding.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class XinJiaoCaiTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public XinJiaoCaiTabAdapter() {
        super(R.layout.item_xjc_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // A chosen tab gets the filled drawable, white bold text; others get the outlined
        // drawable, dark normal-weight text.
        helper.setText(R.id.item_xjc_tab_title, item.name)
                .setBackgroundRes(R.id.item_xjc_tab_title,item.isChoose?R.drawable.drawable_xinjiaocai_two:R.drawable.drawable_xjc_bk_2)
                .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose?"#FFFFFF":"#212B33"))
                .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
