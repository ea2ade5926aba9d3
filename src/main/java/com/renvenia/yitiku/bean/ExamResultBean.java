/*
 * Pairs a paper's settings with the result of one attempt at it. Both nested types are
 * Serializable, so the whole object can be written with Java serialization.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamResultBean implements Serializable {

    public PaperBean paper;
    public ResultBean result;

    public static class PaperBean implements Serializable {

        public int id;
        public int subject_id;
        public int column_id;
        public int type;
        public int nums;
        public String title;
        public String price;
        public int star;
        public int is_free;
        /**
         * desc, urls and urls_time are typed Object, so they hold whatever type is supplied and
         * need a cast before use.
         */
        public Object desc;
        public int invite;
        public int attr;
        public int click;
        public int group_id;
        public String subject_name;
        public Object urls;
        public int is_estimate;
        public int is_exam;
        public int years;
        public int do_type;
        public int do_exam;
        public int do_chapter;
        public int stop;
        public int etime;
        public String created_at;
        public String updated_at;
        public int status;
        public String column_name;
        public int sort;
        public int isdiff;
        /**
         * Gson reads the JSON key "do" into doX, because do is a Java keyword and cannot be a
         * field name.
         */
        @SerializedName("do")
        public int doX;
        public String times;
        /**
         * stime stays 0 when no value is supplied.
         */
        public int stime = 0;
        public int province_id;
        public Object urls_time;

    }

    public static class ResultBean implements Serializable {

        public int id;
        public int uid;
        /**
         * The key "do" is mapped to doX here in the same way as in PaperBean.
         */
        @SerializedName("do")
        public int doX;
        public int total;
        public int ending;
        /**
         * score, times and percent are strings, while counts such as total and error are ints, so
         * any arithmetic on the string fields needs parsing first.
         */
        public String score;
        public int error;
        public String times;
        public String percent;
        public String chapter_id;
        public int type;
        public int status;
        public String created_at;
        public String updated_at;
        public int column_id;
        public int subject_id;
        public String title;
        public String column_name;
        public String subject_name;
        public String type_name;
        public int is_more;
        public int is_reset;
    }
}
