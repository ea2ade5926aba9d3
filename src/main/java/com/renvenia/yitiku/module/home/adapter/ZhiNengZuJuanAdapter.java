/*
 * Binds one row per question type for building a paper. Each row has three count chips whose
 * selected state comes from separate flags on the bean. Taps on the chips go to the adapter's
 * child-click listener, which can tell which chip was hit by its view id. The flags are presumably
 * updated there, followed by a refresh.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AutoIndexBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ZhiNengZuJuanAdapter extends MyQuickAdapter<AutoIndexBean.AutoBean, BaseViewHolder> {
    public ZhiNengZuJuanAdapter() {
        super(R.layout.item_zhinengzujian_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, AutoIndexBean.AutoBean item) {
        RTextView rTxt = helper.getView(R.id.rtv_name);
        RTextView r1 = helper.getView(R.id.rtv_1);
        RTextView r2 = helper.getView(R.id.rtv_2);
        RTextView r3 = helper.getView(R.id.rtv_3);

        rTxt.setText(item.typeName);
        // Each chip shows its count followed by "道", e.g. num_2 of 10 reads "10道".
        r1.setText(item.num_1 + "道");
        r2.setText(item.num_2 + "道");
        r3.setText(item.num_3 + "道");

        // Each chip's state is independent, so any mix of the three can be selected. A set flag
        // gives white text on a blue fill; an unset one gives grey text on a pale fill.
        r1.setTextColor(item.flag_1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));
        r2.setTextColor(item.flag_2 ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));
        r3.setTextColor(item.flag_3 ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));

        r1.setBackgroundColorNormal(item.flag_1 ? Color.parseColor("#3C7BFC") : Color.parseColor("#EAF2FB"));
        r2.setBackgroundColorNormal(item.flag_2 ? Color.parseColor("#3C7BFC") : Color.parseColor("#EAF2FB"));
        r3.setBackgroundColorNormal(item.flag_3 ? Color.parseColor("#3C7BFC") : Color.parseColor("#EAF2FB"));

        // Tap handling is left to the child-click listener, which receives the chip's view id to
        // know which count was picked.
        helper.addOnClickListener(R.id.rtv_1);
        helper.addOnClickListener(R.id.rtv_2);
        helper.addOnClickListener(R.id.rtv_3);
    }

}
