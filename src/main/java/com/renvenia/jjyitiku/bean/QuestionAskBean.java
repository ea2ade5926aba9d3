/*
 * One page of asked questions: paging metadata plus a list of Serializable DataBean items.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 答疑提问
 */
public class QuestionAskBean implements Serializable {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    /**
     * next_page_url and prev_page_url are typed Object, unlike the String first_page_url and
     * last_page_url, so reading them as text needs a cast or toString.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    public Object prev_page_url;
    public int to;
    public int total;
    public List<DataBean> data;

    /**
     * Every field is a String, including flags such as is_reply and is_ytk, so tests on them
     * compare text.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String chapter_id;
        public String question_id;
        public String uid;
        public String type;
        public String par_id;
        public String desc;
        public String created_at;
        public String updated_at;
        public String is_reply;
        public String reply_time;
        public String reply;
        public String subject_id;
        public String column_id;
        public String chapter_name;
        public String column_name;
        public String subject_name;
        public String is_ytk;
        public String header;
        public String username;



    }
}
