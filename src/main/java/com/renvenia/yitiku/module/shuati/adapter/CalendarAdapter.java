/*
 * Binds one calendar day per cell: the label, text color and circle background follow the today
 * and chosen flags, and a dot appears only for isZb days.
 */
package com.renvenia.yitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DayBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.TimeUtil;

public class CalendarAdapter extends MyQuickAdapter<DayBean, BaseViewHolder> {

    public CalendarAdapter() {
        super(R.layout.item_calendar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper,  DayBean item) {
        // isToday && !isChoose is tested first, so a chosen today still gets the blue circle. The
        // dot compares day numbers as ints: day "15" against current day "12" gives 15 >= 12, so
        // the green dot shows; "9" would give the gray one.
        helper.setText(R.id.tv_calendar, item.isToday?"今":item.day)
                .setTextColor(R.id.tv_calendar,Color.parseColor(item.isChoose?"#FFFFFF":"#000000"))
                .setBackgroundRes(R.id.tv_calendar,item.isToday && !item.isChoose?R.drawable.drawable_circle_today:item.isChoose?R.drawable.drawable_circle_blue:R.drawable.wheel_bg)
                .setBackgroundRes(R.id.tv_dian,item.isZb?Integer.parseInt(item.day)>=Integer.parseInt(TimeUtil.getCurTimeD())?R.drawable.drawable_circle_lv:R.drawable.drawable_circle_gray1:R.drawable.wheel_bg);
    }
}
