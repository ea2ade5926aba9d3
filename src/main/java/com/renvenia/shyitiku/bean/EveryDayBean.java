/*
 * Serializable holder for a daily summary: string counts, two rates as doubles, a focus string and
 * a list of per-day WeekBean entries.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class EveryDayBean implements Serializable {

    public String daily_id;
    public String total_number;//答题总题目数
    public String count;
    public int status;
    public double right_rang;//正确率
    public double avg_rang;//平均正确率
    public String focus;//是否已经关注
    /**
     * week has no initializer, so it stays null until something assigns it.
     */
    public List<WeekBean> week;

    public static class WeekBean implements Serializable{

        public String date;//日期
        public String short_date;//短日期
        public String week;//周
        public boolean flag;//是否已经答题
    }
}
