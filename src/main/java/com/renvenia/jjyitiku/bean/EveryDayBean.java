/*
 * Holds a daily summary with counts, two double values, a status code and a list of WeekBean
 * entries, each with date labels and a boolean flag.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class EveryDayBean implements Serializable {

    public String daily_id;
    public String total_number;
    public String count;
    public double right_rang;
    public double avg_rang;
    public String focus;
    public int status;
    public List<WeekBean> week;

    /**
     * Serializable as well, because serializing the outer bean also writes every element of week.
     */
    public static class WeekBean implements Serializable {
        public String date;
        public String week;
        public String short_date;
        public boolean flag;
    }
}
