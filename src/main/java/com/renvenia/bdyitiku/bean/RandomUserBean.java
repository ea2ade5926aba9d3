/*
 * Holds one page of per-user result entries with paging metadata. Each entry joins a user's
 * nickname and headImgUrl to that user's score, totals and percentages.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomUserBean {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public String next_page_url;
    /**
     * prev_page_url is Object while next_page_url is String, so a non-null previous link arrives
     * as whatever type Gson reads.
     */
    public Object prev_page_url;
    public int from;
    public int to;
    public String first_page_url;
    public String last_page_url;
    public String path;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String uid;
        public String score;
        public String column_id;
        public String subject_id;
        public String column_name;
        public String subject_name;
        public String type;
        public String total;
        public String percent;
        public String times;
        public String error;
        public String chapter_id;
        public String is_reset;
        public String status;
        /**
         * Maps the JSON key do, a Java keyword, onto doX.
         */
        @SerializedName("do")
        public String doX;
        public String nickname;
        public String headImgUrl;
        public String created_at;
        public String updated_at;
        /**
         * The total_ fields are kept apart from total, score and percent and, like them, stay
         * strings, so any sum or comparison needs parsing first.
         */
        public String total_question;
        public String total_nums;
        public String total_right;
        public String total_percent;
        public String type_name;
        public String title;
        public String ending;
        public String is_more;
    }
}
