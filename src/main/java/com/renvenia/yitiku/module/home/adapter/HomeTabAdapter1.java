/*
 * Draws a tab whose style depends on a type code fixed at construction. The first block picks
 * label, size, typeface and indicator visibility; the switch then sets text and indicator colours.
 * Type 3 shows the full name and leaves size, typeface and indicator visibility as the layout has
 * them, while every other type shows shortName.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class HomeTabAdapter1 extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    /**
     * Style code; 1 to 6 have colours in the switch, any other value keeps the layout's colours.
     */
    private int type;

    public HomeTabAdapter1(int type) {
        super(R.layout.item_home_tab_layout1);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView title = helper.getView(R.id.item_jing_tab_title);
        RTextView tvLine = helper.getView(R.id.item_jing_bottom);
        title.setText(type == 3 ? item.name : item.shortName);
        // Type 5 is always bold, 17 chosen and 15 otherwise; every type but 3 and 5 uses 18 or 15
        // and bold only when chosen. INVISIBLE keeps the indicator's space, so the tab height does
        // not change with selection.
        if (type == 5){
            title.setTextSize(item.isChoose ? 17 : 15);
            title.setTypeface(null, Typeface.BOLD);
            tvLine.setVisibility(item.isChoose ? View.VISIBLE : View.INVISIBLE);
        } else if (type != 3) {
            title.setTextSize(item.isChoose ? 18 : 15);
            title.setTypeface(null, item.isChoose ? Typeface.BOLD : Typeface.NORMAL);
            tvLine.setVisibility(item.isChoose ? View.VISIBLE : View.INVISIBLE);
        }
        // Types 1, 2, 4 and 5 use one colour for both states, so selection shows only through
        // size, weight and indicator; types 3 and 6 switch to their accent colour when chosen and
        // #333333 otherwise.
        switch (type) {
            case 1:
                title.setTextColor(Color.parseColor("#4C72FE"));
                tvLine.setBackgroundColorNormal(Color.parseColor("#4C72FE"));
                break;
            case 2:
                title.setTextColor(Color.parseColor("#AF5A2A"));
                tvLine.setBackgroundColorNormal(Color.parseColor("#AF5A2A"));
                break;
            case 3:
                title.setTextColor(item.isChoose ? Color.parseColor("#4C72FE") : Color.parseColor("#333333"));
                tvLine.setBackgroundColorNormal(Color.parseColor("#4C72FE"));
                break;
            case 4:
                title.setTextColor(item.isChoose ? Color.parseColor("#000000") : Color.parseColor("#000000"));
                tvLine.setBackgroundColorNormal(Color.parseColor("#000000"));
                break;
            case 5:
                title.setTextColor(item.isChoose ? Color.parseColor("#FFFFFF") : Color.parseColor("#FFFFFF"));
                tvLine.setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
                break;
            case 6:
                title.setTextColor(item.isChoose ? Color.parseColor("#3072F9") : Color.parseColor("#333333"));
                tvLine.setBackgroundColorNormal(Color.parseColor("#3072F9"));
                break;
            default:
                break;
        }
    }
}
