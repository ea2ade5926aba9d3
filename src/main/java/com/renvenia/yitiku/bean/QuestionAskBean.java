/*
 * Holds one page of a paged list of question entries: page numbers and counts as ints, page URLs,
 * and DataBean items with ids, text, names and reply fields.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionAskBean implements Serializable {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    /**
     * next_page_url and prev_page_url are typed Object, so any value type fits; readers need to
     * check the runtime type.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    public Object prev_page_url;
    public int to;
    public int total;

    public List<DataBean> data;

    /**
     * DataBean is Serializable too, so a whole page can go through Java serialization.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String uid;
        public String subject_id;
        public String column_id;
        public String chapter_id;
        public String question_id;
        public String desc;
        public String par_id;
        public String is_reply;
        public String type;
        public String created_at;
        public String updated_at;
        public String column_name;
        public String subject_name;
        public String chapter_name;
        public String is_ytk;
        public String username;
        public String header;
        public String reply;
        public String reply_time;
    }
}
