/*
 * A page of square posts: paging fields as strings, except the int per_page, plus a list of posts.
 * The only constructor wraps one post in a new list, so a SquareBean built in code starts with
 * exactly one item.
 */
package com.renvenia.jjyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class SquareBean  {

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

    public SquareBean(DataBean bean) {
        data=new ArrayList<>();
        data.add(bean);
    }

    /**
     * Has only the six-argument constructor and no no-argument one, so code building it must
     * supply title, content, nickname, desc, created_at and images.
     */
    public static class DataBean {

        public String column_id;
        public String click;
        public String id;
        public String title;
        public String uid;
        public String pics;
        public String content;
        public String video;
        public String comment;
        public String desc;
        public String cate_id;
        public String subject_id;
        public String created_at;
        public String updated_at;
        public String likes;
        public String nickname;
        public String header;
        /**
         * cats starts as an empty list, but images comes only from the constructor argument and
         * may be null.
         */
        public List<CatsBean> cats=new ArrayList<>();
        public List<String> images ;
        public String is_click;
        public String column_name; //课程
        public String subject_name; //科目


        public DataBean(String title, String content,String nickname,String desc,String created_at,List<String> images) {
            this.title = title;
            this.content = content;
            this.nickname = nickname;
            this.desc = desc;
            this.created_at = created_at;
            this.images=images;
        }



    }
}
