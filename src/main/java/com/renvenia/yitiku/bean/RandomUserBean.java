/*
 * Holds one page of a paged list of user result rows: page metadata, and DataBean rows with score,
 * percent, error and timing fields, totals, nickname and headImgUrl.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomUserBean {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    /**
     * next_page_url is a string while prev_page_url is typed Object, so only the latter accepts
     * any JSON value type.
     */
    public String next_page_url;
    public String path;
    public int per_page;
    public Object prev_page_url;
    public int to;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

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
        public String total_question;
        public String total_right;
        public String nickname;
        public String headImgUrl;

        public String total_percent;
        public String total_nums;
        public String type_name;

        public String is_more;
        public String is_reset;
        /**
         * Gson fills doX from the JSON key "do", which cannot be a Java field name.
         */
        @SerializedName("do")
        public String doX;
    }
}
