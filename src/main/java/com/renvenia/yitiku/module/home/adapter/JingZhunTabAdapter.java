/*
 * Binds tab labels whose style follows item.isChoose. The chosen tab is 18sp, bold and #AF5A2A
 * with its bottom indicator shown. The others are 15sp, normal weight and black, with the
 * indicator hidden.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * Describe：
 * 精准模考tab
 */
public class JingZhunTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public JingZhunTabAdapter() {
        super(R.layout.item_jingzhun_tab_layout);

    }


    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView item_jing_tab_title = helper.getView(R.id.item_jing_tab_title);

        item_jing_tab_title.setText(item.shortName);
        // setTextSize with a bare number uses sp units.
        item_jing_tab_title.setTextSize(item.isChoose == true ? 18 : 15);
        item_jing_tab_title.setTextColor(Color.parseColor(item.isChoose == true ? "#AF5A2A" : "#000000"));
        item_jing_tab_title.setTypeface(null,item.isChoose == true ? Typeface.BOLD : Typeface.NORMAL);

        helper.setVisible(R.id.item_jing_bottom, item.isChoose);
    }
}
