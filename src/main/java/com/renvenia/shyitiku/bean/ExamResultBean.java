/*
 * Serializable container for an exam outcome: a ResultBean with the user's attempt figures and a
 * PaperBean with the paper's settings. Both nested classes are static, so they can be built
 * without an outer instance. Gson's SerializedName maps the JSON key "do" onto doX in each, since
 * do is a Java keyword.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamResultBean implements Serializable {

    public ResultBean result;
    public PaperBean paper;

    public static class ResultBean implements Serializable {

        public int id;
        public int uid;
        public String score;
        public int column_id;
        public String column_name;
        public int subject_id;
        public String subject_name;
        /**
         * percent and score stay strings while error, total and ending are ints, so arithmetic on
         * score or percent needs parsing first.
         */
        public String percent;
        public String title;
        public String times;
        @SerializedName("do")
        public int doX;
        public int ending;
        public int error;
        public int total;
        public int status;
        public int is_more;
        public int is_reset;
        public int type;
        public String type_name;
        public String chapter_id;//章节id
        public String created_at;
        public String updated_at;
    }

    public static class PaperBean implements Serializable {

        public int id;
        public String title;
        public int type;
        /**
         * desc, urls and urls_time are typed Object, so whatever JSON value arrives is kept;
         * callers must check the runtime type before using it.
         */
        public Object desc;
        public Object urls;
        public int nums;
        /**
         * The explicit 0 matches the value an unset int field would have anyway.
         */
        public int stime=0;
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
        public String times;
        public int province_id;
        public Object urls_time;
        public int stop;
    }
}
