/*
 * Models one page of a paginated listing: the page numbers and page URLs are held as strings,
 * together with the list of DataBean posts on that page. Besides being filled field by field, it
 * can be built by hand around a single DataBean, which wraps one locally made post as a one-item
 * page.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class SquareBean {
    public int per_page;
    public String to;
    public String last_page;
    public String prev_page_url;
    public String next_page_url;
    public String current_page;
    public String first_page_url;
    public String from;
    public String total;
    public String path;
    public String last_page_url;
    public List<DataBean> data;

    /**
     * Creates a fresh list that holds only the given post. Every paging field stays at its
     * default, 0 or null.
     */
    public SquareBean(DataBean dataBean) {
        data = new ArrayList<>();
        data.add(dataBean);
    }

    public static class DataBean {
        public String id;
        public String cate_id;
        public String column_id;
        public String subject_id;
        public String uid;
        public String content;
        public String video;
        public String header;
        public String is_click;
        public String nickname;
        public String column_name;
        public String subject_name;
        public String likes;
        public String comment;
        public String click;
        public String pics;
        public String created_at;
        public String updated_at;
        /**
         * Starts empty rather than null, so a post built through the constructor below can be
         * iterated without a null check.
         */
        public List<CatsBean> cats = new ArrayList<>();
        public List<String> images;

        public String title;
        public String desc;

        /**
         * Sets only title, content, nickname, desc, created_at and images, and the other strings
         * stay null. The images list is stored by reference, not copied.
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
