/*
 * Groups three lists in one response: ziliao entries, subject entries of ColumnListBean and
 * estimate entries. ZiliaoBean and EstimateBean implement Serializable so their lists can be
 * written with the outer bean. Their ids are strings while most other number-like fields are ints.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenBean implements Serializable {

    public List<ZiliaoBean> ziliao;
    public List<ColumnListBean> subject;
    public List<EstimateBean> estimate;

    public static class ZiliaoBean implements Serializable{

        public String id;
        public int subject_id;
        public int column_id;
        public String title;
        public String price;
        public String desc;
        public String click;
        public int is_free;
        public String subject_name;
        public String column_name;
        /**
         * List<?> gives readers no element type, and only null can be added through it.
         */
        public List<?> know;
    }

    public static class EstimateBean implements Serializable{

        public String id;
        public int subject_id;
        public int column_id;
        public String title;
        public String price;
        /**
         * times and desc are Object, accepting any JSON type, while urls and urls_time are strings
         * in this class.
         */
        public Object times;
        public Object desc;
        public int status;
        public String urls;
        public String created_at;
        public String updated_at;
        public int invite;
        public int stime;
        public int etime;
        public int attr;
        public int stop;
        public String subject_name;
        public String column_name;
        public int nums;
        public int sort;
        public int group_id;
        public String urls_time;
        public int isdiff;
        public int type;
        public int do_type;
        public int do_chapter;
        public int do_exam;
        public int is_free;
        public int star;
        public int is_estimate;
        public int is_exam;
        public int province_id;
        public int years;
        /**
         * Maps the JSON key do, a Java keyword, onto doX.
         */
        @SerializedName("do")
        public int doX;
        public int click;
        public int ending;
    }
}
