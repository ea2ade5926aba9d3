/*
 * Pairs a ResultBean, the outcome of one sitting with its counts and score, with a PaperBean
 * describing the paper itself. Both nested classes are Serializable, which is required because
 * serializing the outer bean writes both objects. Most number-like fields are int, so absent
 * values read as 0.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamResultBean implements Serializable {

    public ResultBean result;
    public PaperBean paper;

    public static class ResultBean implements Serializable {

        public int id;
        public int uid;
        public int column_id;
        public int type;
        public String type_name;
        public int status;
        /**
         * score and percent are strings, unlike the int counts beside them, so arithmetic on them
         * needs parsing first.
         */
        public String score;
        public String percent;
        public int total;
        /**
         * The JSON key is do, a Java keyword, so SerializedName maps it onto the field doX.
         */
        @SerializedName("do")
        public int doX;
        public int error;
        public int ending;
        public String title;
        public String times;
        public String created_at;
        public String updated_at;
        public int subject_id;
        public String subject_name;
        public String column_name;
        public String chapter_id;
        public int is_reset;
        public int is_more;
    }

    public static class PaperBean implements Serializable{

        public int type;
        public String times;
        public int years;
        public String title;
        public int is_exam;
        public int is_estimate;
        public int is_free;
        public int column_id;
        public int subject_id;
        public String price;
        public int click;
        public int star;
        /**
         * desc, urls and urls_time are typed Object, so they accept whatever JSON type arrives and
         * readers must check the runtime type.
         */
        public Object desc;
        public int status;
        public Object urls;
        public String created_at;
        public String updated_at;
        public int etime;
        public int attr;
        public int stop;
        public String subject_name;
        public String column_name;
        public int id;
        public int nums;
        public int sort;
        public int group_id;
        public Object urls_time;
        public int isdiff;
        public int do_type;
        public int do_chapter;
        public int do_exam;
        @SerializedName("do")
        public int doX;
        public int invite;
        public int stime = 0;
        public int province_id;
    }
}
