/*
 * Groups three lists for one screen: estimate papers, subject columns and ziliao items.
 * EstimateBean mirrors the paper fields used elsewhere and binds the JSON key "do", a Java
 * keyword, to doX through @SerializedName. desc and times are typed Object and take any JSON
 * shape; under Gson's default mapping a number there arrives as Double.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenBean implements Serializable {

    public List<EstimateBean> estimate;
    public List<ColumnListBean> subject;
    public List<ZiliaoBean> ziliao;

    public static class EstimateBean implements Serializable {

        public String id;
        public String title;
        public int nums;
        public int ending;
        public String price;
        public int subject_id;
        public int column_id;
        public int click;
        public int is_free;
        public int type;
        public int attr;
        public int is_estimate;
        public int is_exam;
        public String column_name;
        public String subject_name;
        public String created_at;
        public Object desc;
        @SerializedName("do")
        public int doX;

        public int star;
        public int stime;
        public int etime;
        public int sort;
        public int invite;
        public int stop;

        public int isdiff;
        public int do_type;
        public int do_exam;
        public int do_chapter;
        public int province_id;
        public int group_id;
        public int years;
        public int status;

        /**
         * These are Strings here, unlike the Object-typed urls fields in the other paper beans, so
         * a JSON object or array in these keys fails to parse.
         */
        public String urls;
        public String updated_at;
        public String urls_time;
        public Object times;

    }

    public static class ZiliaoBean implements Serializable {

        public String id;
        public String title;
        public String desc;
        public String price;
        public String click;
        public int column_id;
        public int subject_id;
        public int is_free;
        public String subject_name;
        public String column_name;
        public List<?> know;

    }

}
