/*
 * Holds a points total, a week of WeekBean entries and a list of ListBean tasks. Every value is
 * kept as a string.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskBean implements Serializable{

    public String integral;
    public String total;
    public List<WeekBean> week;
    public List<ListBean> list;

    public static class WeekBean implements Serializable{

        public String date;
        public String short_date;
        public String nums;
        public String status;
    }

    public static class ListBean  implements Serializable{

        public String id;
        public String title;
        public String desc;
        /**
         * Gson reads the key "do" into doX, since do is a Java keyword.
         */
        @SerializedName("do")
        public String doX;
        public String nums;
        public String thumb;
        public String status;
        public String created_at;
        public String updated_at;
    }
}
