/*
 * Holds one page of answer-record entries plus paging metadata, with the entries in data.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionRecordBean implements Serializable {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public String next_page_url;
    public String prev_page_url;
    /**
     * from and to are strings here while total and the page numbers are ints; Gson also accepts a
     * JSON number for a String field.
     */
    public String from;
    public String to;
    public String first_page_url;
    public String last_page_url;
    public String path;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String id;
        public String uid;
        public String column_id;
        public String subject_id;
        public String type_name;
        public String type;
        public String title;
        public String date;
        public String score;
        public String total;
        public String times;
        public String ending;
        public String percent;
        public String is_reset;
        public String is_more;
        public String status;
        public String created_at;
        public String updated_at;
        /**
         * The JSON key do is a Java keyword, so the annotation maps it onto doX.
         */
        @SerializedName("do")
        public String doX;
        public String error;
        public String chapter_id;
        public String column_name;
        public String subject_name;
    }
}
