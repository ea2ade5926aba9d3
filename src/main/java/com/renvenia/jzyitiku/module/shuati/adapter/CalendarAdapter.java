/*
 * Binds one DayBean to each calendar cell: it sets the day label, its text colour and background
 * from the today and chosen flags, and a marker dot under the label.
 */
package com.renvenia.jzyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.DayBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.TimeUtil;
import com.renvenia.yitiku.R;

public class CalendarAdapter extends MyQuickAdapter<DayBean, BaseViewHolder> {
    public CalendarAdapter() {
        super(R.layout.item_calendar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayBean item) {
        // Chosen cells get white text on the blue circle, and today, when not chosen, shows 今 on
        // the white circle. The dot is drawn only when isZb is set: red if the day number is at
        // least TimeUtil.getCurTimeD, else gray. So day 12 against 10 is red and day 8 is gray;
        // both strings must then parse as integers.
        helper.setText(R.id.tv_calendar, item.isToday ? "今" : item.day)
                .setTextColor(R.id.tv_calendar, Color.parseColor(item.isChoose ? "#FFFFFF" : "#000000"))
                .setBackgroundRes(R.id.tv_calendar, item.isToday && !item.isChoose ? R.drawable.drawable_circle_white :
                        (item.isChoose ? R.drawable.drawable_circle_blue1 : R.drawable.wheel_val))
                .setBackgroundRes(R.id.tv_dian, item.isZb ? (Integer.parseInt(item.day) >=
                        Integer.parseInt(TimeUtil.getCurTimeD()) ? R.drawable.drawable_circle_red : R.drawable.drawable_circle_gray2) : R.drawable.wheel_val);
    }
}
