/*
 * Holds one page of answer records, with paging fields and a list of DataBean entries. Here from,
 * to, next_page_url and prev_page_url are all strings.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionRecordBean implements Serializable {

    public int current_page;
    public String next_page_url;
    public int per_page;
    public String prev_page_url;
    public int last_page;
    public String last_page_url;
    public String first_page_url;
    public String path;
    /**
     * A String here, while QuestionAskBean and RandomUserBean use int for from and to, so code
     * shared across them must convert.
     */
    public String from;
    public String to;
    public int total;
    public List<DataBean> data;

    /**
     * Record fields such as percent, score, error and total are strings, so callers parse them
     * before doing arithmetic.
     */
    public static class DataBean implements Serializable{

        public String id;
        public String uid;
        public String subject_id;
        public String column_id;
        public String title;
        public String date;
        public String ending;
        public String total;
        public String type;
        public String type_name;
        public String is_more;
        public String is_reset;
        public String chapter_id;
        public String percent;
        public String score;
        public String status;
        /**
         * Filled from the JSON key do, which cannot be a Java field name.
         */
        @SerializedName("do")
        public String doX;
        public String times;
        public String error;
        public String created_at;
        public String updated_at;
        public String subject_name;
        public String column_name;

    }
}
