/*
 * Holds one page of a paged record list, with page metadata and DataBean rows carrying title,
 * timing, percent, error, score, status and names.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionRecordBean implements Serializable {

    public int current_page;
    public String first_page_url;
    /**
     * Page fields mix types: current_page, last_page, per_page and total are ints, while from and
     * to are strings.
     */
    public String from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public String to;
    public int total;

    public List<DataBean> data;

    /**
     * DataBean is Serializable so the outer page can be serialized together with its rows.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String subject_id;
        public String column_id;
        public String chapter_id;
        public String title;
        public String times;
        public String percent;
        public String error;
        public String score;
        public String status;
        public String created_at;
        public String updated_at;
        public String column_name;
        public String subject_name;
        public String uid;
        public String total;
        public String ending;
        public String type;
        public String date;
        public String type_name;
        public String is_more;
        public String is_reset;
        /**
         * Gson puts the JSON key "do", a Java keyword, into doX.
         */
        @SerializedName("do")
        public String doX;

    }
}
