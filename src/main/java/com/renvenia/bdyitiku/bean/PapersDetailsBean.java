/*
 * Wraps one exam paper's details in a nested PaperBean under the key paper. Both classes are
 * Serializable, so the nested object serializes together with its parent.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PapersDetailsBean implements Serializable {


    public PaperBean paper;

    public static class PaperBean implements Serializable {

        public String id;
        public String title;
        public String attr;
        public String nums;
        public String desc;
        public String times;
        public String invite;
        public String stime;
        public String etime;
        public String status;
        public String star;
        public String years;
        public String sort;
        public String created_at;
        public String updated_at;
        public String column_id;
        public String subject_id;
        public String column_name;
        public String subject_name;
        public String isdiff;
        public String click;
        public String group_id;
        public String is_estimate;
        /**
         * Unlike PapersListBean, do_type and is_free are Strings here, so their values need
         * parsing before any numeric comparison.
         */
        public String do_type;
        public String do_chapter;
        public String do_exam;
        public String is_free;
        public String price;
        /**
         * The JSON key do is a Java keyword, so Gson fills doX from it through this annotation;
         * the field can be renamed freely as long as the annotation stays.
         */
        @SerializedName("do")
        public String doX;
        public String stop;
        public String is_exam;
        public String type;
        public String urls;
        public String urls_time;
        public String province_id;

    }
}
