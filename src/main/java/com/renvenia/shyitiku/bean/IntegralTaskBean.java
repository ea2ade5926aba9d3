/*
 * Serializable container with total and integral strings, a list of WeekBean days and a list of
 * ListBean tasks. Every scalar field is a String, and ListBean reads the JSON key "do" into doX.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskBean implements Serializable {

    public String total;
    public String integral;
    public List<WeekBean> week;
    public List<ListBean> list;

    /**
     * This WeekBean is distinct from EveryDayBean.WeekBean: it has nums and status strings instead
     * of week and a boolean flag.
     */
    public static class WeekBean implements Serializable {

        public String date;
        public String short_date;
        public String nums;
        public String status;
    }

    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String status;
        public String thumb;
        public String desc;
        @SerializedName("do")
        public String doX;
        public String nums;
        public String created_at;
        public String updated_at;
    }
}
