/*
 * Holds one page of user results: int paging counts, URL strings and a list of DataBean rows. The
 * row fields, including score and the percent values, are all strings. Neither class implements
 * Serializable.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomUserBean {
    public int current_page;
    public String next_page_url;
    public int per_page;
    /**
     * Typed Object while next_page_url is a String, so the two paging links need different
     * handling when read.
     */
    public Object prev_page_url;
    public int last_page;
    public String last_page_url;
    public String first_page_url;
    public String path;
    public int from;
    public int to;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String uid;
        public String subject_id;
        public String column_id;
        public String title;
        public String ending;
        public String total;
        public String total_percent;
        public String total_nums;
        public String total_right;
        public String total_question;
        public String type;
        public String nickname;
        public String headImgUrl;
        /**
         * Bound to the JSON key do through the annotation, since do is reserved in Java.
         */
        @SerializedName("do")
        public String doX;
        public String status;
        public String score;
        public String error;
        public String created_at;
        public String updated_at;
        public String subject_name;
        public String column_name;
        public String type_name;
        public String is_more;
        public String is_reset;
        public String chapter_id;
        public String percent;
        public String times;

    }
}
