/*
 * Holds one page of question-and-answer entries with the paging metadata around it; data carries
 * the entries.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionAskBean implements Serializable {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    /**
     * next_page_url and prev_page_url are Object, so Gson stores a String when a URL arrives and
     * null for JSON null.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    public Object prev_page_url;
    public int to;
    public int total;

    public List<DataBean> data;

    /**
     * Each entry keeps every field, ids and flags included, as a string, so numeric checks need
     * parsing first.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String par_id;
        public String type;
        public String uid;
        public String column_id;
        public String subject_id;
        public String question_id;
        public String reply;
        public String is_reply;
        public String header;
        public String updated_at;
        public String username;
        public String desc;
        public String is_ytk;
        public String created_at;
        public String subject_name;
        public String column_name;
        public String chapter_name;
        public String chapter_id;
        public String reply_time;
    }
}
