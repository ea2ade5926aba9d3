/*
 * Binds tabs whose style comes from the type passed to the constructor. For any type but 3, the
 * chosen tab is shown as 18 sp, bold, with the bar shown, and the text shows shortName. Type 3
 * shows name, and selection there changes only the text colour. Types 1 to 4 each set fixed text
 * and bar colours; any other value keeps the layout's colours.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CommonTypeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class HomeTabAdapter1 extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    /**
     * Fixed at construction and read on every bind to choose the label field, whether selection
     * resizes the tab, and the colours.
     */
    private int type;
    public HomeTabAdapter1(int type) {
        super(R.layout.item_home_tab_layout);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView titleTv = helper.getView(R.id.item_jing_tab_title);
        RTextView rTextView = helper.getView(R.id.item_jing_bottom);
        titleTv.setText(type==3?item.name:item.shortName);
        if (type!=3){
            titleTv.setTextSize(item.isChoose ? 18 : 15);
            titleTv.setTypeface(null, item.isChoose ? Typeface.BOLD : Typeface.NORMAL);
            // INVISIBLE keeps the bar's space in the layout, so tabs keep the same height as the
            // selection moves.
            rTextView.setVisibility(item.isChoose ? View.VISIBLE : View.INVISIBLE);
        }
        switch (type){
            case 1:
                titleTv.setTextColor(Color.parseColor("#4C72FE"));
                rTextView.setBackgroundColorNormal(Color.parseColor("#4C72FE"));
                break;
            case 2:
                titleTv.setTextColor(Color.parseColor("#AF5A2A"));
                rTextView.setBackgroundColorNormal(Color.parseColor("#AF5A2A"));
                break;
            case 3:
                // In type 3 the chosen tab's text takes the bar colour #4C72FE, and other tabs use
                // #333333. Size, weight and bar visibility stay as the layout or an earlier bind
                // left them.
                titleTv.setTextColor(item.isChoose?Color.parseColor("#4C72FE"):Color.parseColor("#333333"));
                rTextView.setBackgroundColorNormal(Color.parseColor("#4C72FE"));

                break;
            case 4:
                // Both outcomes are #000000, so in type 4 selection shows only through size,
                // weight and the bar.
                titleTv.setTextColor(item.isChoose?Color.parseColor("#000000"):Color.parseColor("#000000"));
                rTextView.setBackgroundColorNormal(Color.parseColor("#000000"));
                break;
        }



    }
}
