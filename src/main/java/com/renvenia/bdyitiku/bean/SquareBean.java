/*
 * Holds one page of posts with paging metadata. Unlike in the other paged beans, most page fields
 * here are strings and only per_page is an int. The constructor builds a one-entry page from a
 * single DataBean.
 */
package com.renvenia.bdyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class SquareBean {

    public String current_page;
    public String first_page_url;
    public String from;
    public String last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public String to;
    public String total;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String uid;
        public String column_id;
        public String subject_id;
        public String title;
        public String content;
        public String column_name;
        public String subject_name;
        public String nickname;
        public String header;
        public String desc;
        public String likes;
        public String pics;
        public String video;
        public String cate_id;
        public String click;
        public String comment;
        public String created_at;
        public String updated_at;
        /**
         * cats starts as an empty list and is never null for hand-built posts, while images has no
         * initializer and stays null unless the constructor or parsing fills it.
         */
        public List<CatsBean> cats = new ArrayList<>();
        public List<String> images;
        public String is_click;


        /**
         * Builds a post from six values; the ids, counts, media fields and is_click stay null.
         */
        public DataBean(String title, String content, String nickname, String desc, String created_at, List<String> images) {
            this.title = title;
            this.content = content;
            this.nickname = nickname;
            this.desc = desc;
            this.created_at = created_at;
            this.images = images;
        }
    }

    /**
     * Creates a fresh list holding only the given post, so data.size() is 1; the string paging
     * fields stay null and per_page stays 0.
     */
    public SquareBean(DataBean objectDataBean) {
        data = new ArrayList<>();
        data.add(objectDataBean);
    }


}
