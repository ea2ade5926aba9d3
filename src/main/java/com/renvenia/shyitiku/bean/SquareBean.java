/*
 * Holds one page of posts: paging values, all strings except per_page, and a data list of DataBean
 * posts. Neither class has a no-argument constructor. If Gson builds an instance, no constructor
 * or field initializer runs, so data and cats stay null when the JSON lacks them.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class SquareBean {

    /**
     * Creates a page holding one post. For example, new SquareBean(post) gives data of size 1,
     * leaves every paging string null and sets per_page to 0.
     */
    public SquareBean(DataBean dataBean) {
        this.data = new ArrayList<>();
        data.add(dataBean);
    }

    public String current_page;
    public String next_page_url;
    public String prev_page_url;
    public String last_page;
    public String last_page_url;
    public String first_page_url;
    public String path;
    public String from;
    public String to;
    public String total;
    public int per_page;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String uid;
        public String column_id;
        public String subject_id;
        public String cate_id;
        public String is_click;
        public String click;
        public String title;
        public String content;
        public String header;
        public String comment;
        public String pics;
        public String video;
        public String likes;
        public String created_at;
        public String updated_at;
        public String column_name;
        public String subject_name;
        public String nickname;
        public String desc;
        public List<String> images;
        /**
         * The empty list is set only when the constructor below runs, not when an instance is
         * built without it.
         */
        public List<CatsBean> cats = new ArrayList<>();


        /**
         * Sets only title, content, nickname, desc, created_at and images. The ids, counts and
         * column names stay null.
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
}
