/*
 * Serializable paginated list: current and last page, page size, the from and to range, total
 * count and URLs for neighbouring pages, plus data, a list of DataBean entries. Each DataBean
 * links ids for paper, question, user, column and subject and embeds one QuestionBean, which in
 * turn carries select_list options and question_list entries. No collection is initialised, so
 * data, select_list and question_list stay null until assigned.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class CollectBean implements Serializable {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public int to;
    public int total;
    /**
     * Null until filled, so callers must check it before iterating.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public int paper_id;
        public int question_id;
        public int uid;
        public int column_id;
        public int subject_id;
        public int topic;
        public int type;
        public String created_at;
        public String updated_at;
        public QuestionBean question;
        public String paper_name;
        public static class QuestionBean implements Serializable {
            public int id;
            public int par_id;
            public int p_id;
            public String title;
            public String fen;
            public int type;
            public int total;
            public int is_coll;
            public int error;
            public String desc;
            public String content;
            public String urls;
            public String answer;
            public String selectd;
            public String testing;
            public int sort;
            public String created_at;
            public String updated_at;
            public List<SelectListBean> select_list;
            public List<QuestionListBean> question_list;

            public static class SelectListBean implements Serializable {

                /**
                 * key and value are private with no accessors in this class, so outside code can
                 * reach them only through reflection.
                 */
                private String key;
                private String value;
            }
            public static class QuestionListBean implements Serializable {
                public int id;
                public int question_id;
                public String desc;
                public String created_at;
                public String updated_at;
                public int column_id;
                public int subject_id;
                public int chapter_id;
                public String chapter_name;
                public int uid;
                public String subject_name;
                public String column_name;
                /**
                 * reply_time is an int while created_at and updated_at are strings, so the two
                 * kinds of time need different handling.
                 */
                public int reply_time;
                public String reply;
                public int par_id;
                public int type;
                public String username;
                public int is_ytk;
                public int is_reply;
                public String header;
            }
        }
    }
}
