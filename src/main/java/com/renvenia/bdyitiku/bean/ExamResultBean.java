/*
 * Pairs an exam paper's settings with the user's result for it, each as a flat set of fields. The
 * JSON key "do" is a Java keyword, so both nested types bind it to doX through @SerializedName.
 * Several paper fields are typed Object, so they accept any JSON shape; under Gson's default
 * mapping a number there arrives as Double and an object as a map.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamResultBean implements Serializable {

    public PaperBean paper;
    public ResultBean result;

    public static class PaperBean implements Serializable {

        public int id;
        public String title;
        public String times;
        public int nums;
        /**
         * stime starts at 0 and keeps that value when the data leaves it out.
         */
        public int stime = 0;
        public int etime;
        public String price;
        public int sort;
        public int subject_id;
        public int column_id;
        public int click;
        public int is_free;
        public int type;
        public int attr;
        public int is_estimate;
        public int invite;
        public int status;
        public int isdiff;
        public int do_type;
        public int do_exam;
        public int do_chapter;
        public int province_id;
        public int group_id;
        public Object urls;
        public Object desc;
        public int star;
        public int years;
        public int is_exam;
        public String column_name;
        public String subject_name;
        @SerializedName("do")
        public int doX;
        public int stop;
        public String created_at;
        public String updated_at;
        public Object urls_time;

    }

    public static class ResultBean implements Serializable {

        public int id;
        public String title;
        public int uid;
        public int column_id;
        public int subject_id;
        public int total;
        public String times;
        /**
         * score and percent are strings, so parse them before comparing or summing.
         */
        public String score;
        public String percent;
        public int ending;
        public int error;
        @SerializedName("do")
        public int doX;
        public int type;
        public int is_reset;
        public String chapter_id;
        public int status;
        public String created_at;
        public int is_more;
        public String updated_at;
        public String column_name;
        public String subject_name;
        public String type_name;

    }
}
