/*
 * Holds integral and total strings, a week list of dated entries with nums and status, and a task
 * list.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskBean implements Serializable {

    public String integral;
    public String total;
    public List<WeekBean> week;
    public List<ListBean> list;

    public static class WeekBean implements Serializable {

        public String date;
        public String nums;
        public String status;
        public String short_date;

    }

    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String desc;
        @SerializedName("do")
        public String doX;
        public String nums;
        public String thumb;
        public String status;
        public String created_at;
        public String updated_at;

    }
}
