/*
 * Draws a tab labelled with CommonTypeBean.shortName and marks the chosen one.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class HomeTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public HomeTabAdapter() {
        super(R.layout.item_home_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView title = helper.getView(R.id.item_jing_tab_title);
        title.setText(item.shortName);
        // Chosen tabs get 17 sp bold #212123 text and the bottom indicator; others get 13 sp
        // normal #303737 text and no indicator, since setTextSize(float) takes scaled pixels.
        title.setTextSize(item.isChoose ? 17 : 13);
        title.setTextColor(Color.parseColor(item.isChoose ? "#212123" : "#303737"));
        title.setTypeface(null, item.isChoose ? Typeface.BOLD : Typeface.NORMAL);
        helper.setVisible(R.id.item_jing_bottom, item.isChoose);
    }
}
