/*
 * Holds one page of a paged result. The paging fields place the page within the full result, and
 * data carries the items. Each item is a DataBean that a multi-item list adapter renders by its
 * fieldType.
 */
package com.renvenia.yitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DayiBean {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    /**
     * next_page_url and prev_page_url are typed Object, so their values stay untyped and need a
     * cast or null check before use.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    public Object prev_page_url;
    public int to;
    public int total;
    public List<DataBean> data;

    public static class DataBean  implements MultiItemEntity, Serializable{
        /**
         * getItemType returns fieldType, so it picks the adapter layout; if it is never set, every
         * item uses the type-0 layout.
         */
        public int fieldType =0;
        public int is_put = 0;
        public  int cate_id;
        public int column_id;
        public String comefrom;
        public String created_at;
        public String id;
        public int question_id;
        public int status;
        public int subject_id;
        public int type;
        public int uid;
        public String updated_at;
        public String cate_name;
        public UsersBean users;
        public String content;
        public List<String> pics;

        @Override
        public int getItemType() {
            return this.fieldType;
        }

        public static class UsersBean implements Serializable {

            public String headImgUrl;
            public int id;
            public String nickname;
        }
    }
}
