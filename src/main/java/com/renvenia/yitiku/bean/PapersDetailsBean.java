/*
 * Holds one paper's detail record plus the vip string and svip number. PaperBean carries the
 * paper's text, ids, flags, timing fields, price and counters, all as strings.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PapersDetailsBean implements Serializable {

    public PaperBean paper;
    public String vip;
    public double svip;

    /**
     * Declared Serializable so a PapersDetailsBean that holds a paper can be serialized.
     */
    public static class PaperBean implements Serializable {

        public String id;
        public String title;
        public String subject_id;
        public String column_id;
        public String attr;
        public String desc;
        public String urls;
        public String is_free;
        public String times;
        public String nums;
        public String status;
        public String province_id;
        public String group_id;
        public String is_exam;
        public String is_estimate;
        public String etime;
        public String sort;
        public String isdiff;
        public String star;
        public String do_type;
        public String do_chapter;
        public String do_exam;
        public String type;
        public String created_at;
        public String updated_at;
        public String stop;
        public String stime;
        public String price;
        public String invite;
        public String click;
        /**
         * The JSON key "do" is a Java keyword, so Gson writes it into doX.
         */
        @SerializedName("do")
        public String doX;
        public String column_name;
        public String years;
        public String urls_time;
        public String subject_name;
    }
}
