/*
 * Summarizes daily practice: counts kept as strings, two accuracy rates as doubles, and a list of
 * week days.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class EveryDayBean implements Serializable {

    public String daily_id, focus;
    public int status;
    public String count;
    public String total_number;
    public List<WeekBean> week;
    public double avg_rang; // 平均正确率
    public double right_rang; // 正确率

    public static class WeekBean implements Serializable {

        /**
         * Three text forms of one day; flag stays false unless the data sets it.
         */
        public String date, week, short_date;
        public boolean flag;

    }

}
