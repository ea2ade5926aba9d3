/*
 * Serializable container with three lists: EstimateBean papers, ColumnListBean entries held under
 * subject, and ZiliaoBean items. EstimateBean keeps paper settings and progress values, and reads
 * the JSON key "do" into doX through Gson because do is reserved in Java.
 */
package com.renvenia.shyitiku.bean;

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
        public int type;
        /**
         * desc and times are Object, so any JSON value is kept. urls and urls_time are Strings
         * here, unlike the Object urls in ExamResultBean.PaperBean.
         */
        public Object desc;
        public String urls;
        public int nums;
        public int stime;
        public int column_id;
        public int is_exam;
        public int etime;
        public int do_chapter;
        public int do_exam;
        public int do_type;
        public int invite;
        public int attr;
        public int click;
        public int isdiff;
        public int group_id;
        public String created_at;
        public String updated_at;
        public int sort;
        public String price;
        public int is_free;
        public int star;
        @SerializedName("do")
        public int doX;
        public int is_estimate;
        public String column_name;
        public int years;
        public int subject_id;
        public String subject_name;
        public int status;
        public Object times;
        public int province_id;
        public String urls_time;
        public int stop;
        public int ending;
    }

    public static class ZiliaoBean implements Serializable {

        public String id;
        public String title;
        public String desc;
        public int subject_id;
        public int column_id;
        public String price;
        public String click;
        public String subject_name;
        public String column_name;
        public int is_free;
        /**
         * know is a wildcard list, so its elements can only be read as Object.
         */
        public List<?> know;
    }
}
