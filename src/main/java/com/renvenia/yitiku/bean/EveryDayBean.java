/*
 * Holds daily summary figures and a week of WeekBean entries. avg_rang and right_rang are doubles,
 * while the counts stay strings.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class EveryDayBean implements Serializable {


    public String focus;
    public String total_number;
    public String count;
    public String daily_id;
    public List<WeekBean> week;
    public double avg_rang;
    public double right_rang;
    public int status;

    public static class WeekBean implements Serializable {
        public String date;
        public String short_date;
        public String week;//星期几
        /**
         * flag has no default, so it reads false until a caller sets it.
         */
        public boolean flag;
    }
}
