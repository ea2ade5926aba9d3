/*
 * Wraps the paper object of a details response in PaperBean, whose fields are all strings. Both
 * classes implement Serializable, so the whole details object can be serialized in one piece.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PapersDetailsBean implements Serializable {

    /**
     * Stays null when the JSON has no paper key.
     */
    public PaperBean paper;
    public static class PaperBean implements Serializable{

        public String id;
        public String column_id;
        public String title;
        public String star;
        public String group_id;
        public String province_id;
        public String subject_id;
        public String invite;
        public String years;
        public String status;
        public String sort;
        public String desc;
        public String is_free;
        public String is_exam;
        public String is_estimate;
        public String stop;
        public String type;
        public String attr;
        public String times;
        /**
         * Gson fills doX from the JSON key do, because do is a Java keyword. The field can be
         * renamed, but the annotation value must keep matching the JSON key.
         */
        @SerializedName("do")
        public String doX;
        public String do_exam;
        public String do_chapter;
        public String nums;
        public String isdiff;
        public String urls;
        public String urls_time;
        public String created_at;
        public String updated_at;
        public String stime;
        public String etime;
        public String price;
        public String do_type;
        public String click;
        public String subject_name;
        public String column_name;

    }
}
