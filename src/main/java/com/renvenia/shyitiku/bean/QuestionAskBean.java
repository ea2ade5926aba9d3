/*
 * Holds one page of a paginated response: page numbers, counts and URLs at the top, and the items
 * in data. Each item is a DataBean whose fields are all strings. The outer class and DataBean both
 * implement Serializable, so a whole page can be serialized as one object.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionAskBean  implements Serializable {

    public int current_page;
    /**
     * Typed Object, as is prev_page_url, so Gson accepts null or any JSON type. A JSON string
     * arrives as a String and a number as a Double.
     */
    public Object next_page_url;
    public int per_page;
    public Object prev_page_url;
    public int last_page;
    public String last_page_url;
    public String first_page_url;
    public String path;
    public int from;
    public int to;
    public int total;
    /**
     * Stays null when the JSON has no data key, so callers check it before iterating.
     */
    public List<DataBean> data;

    public static class DataBean  implements Serializable{

        public String id;
        public String uid;
        public String par_id;
        public String subject_id;
        public String column_id;
        public String question_id;
        public String type;
        public String header;
        public String username;
        public String desc;
        public String reply;
        public String is_reply;
        public String created_at;
        public String updated_at;
        public String chapter_id;
        public String reply_time;
        public String subject_name;
        public String column_name;
        public String chapter_name;
        public String is_ytk;


    }
}
