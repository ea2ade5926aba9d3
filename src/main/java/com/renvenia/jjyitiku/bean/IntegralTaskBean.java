/*
 * Holds an integral total, a week of WeekBean entries and a task list of ListBean entries, all
 * stored as strings.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskBean implements Serializable {

    public String integral;
    public String total;
    public List<WeekBean> week;
    public List<ListBean> list;

    public static class WeekBean implements Serializable {

        public String short_date;
        public String date;
        public String status;
        public String nums;
    }

    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String desc;
        /**
         * do is a Java keyword, so the JSON key do is mapped onto doX, which is a String here.
         */
        @SerializedName("do")
        public String doX;
        public String thumb;
        public String nums;
        public String created_at;
        public String updated_at;
        public String status;
    }
}
