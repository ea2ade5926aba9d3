/*
 * Serializable detail view of a point, split into a paging and progress block and the item's info
 * block.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class PointsDetails implements Serializable {

    public BaseBean base;
    public InfoBean info;


    /**
     * Only total and pages are ints; finish, learning, didnot, next and prv are strings that
     * default to null.
     */
    public static class BaseBean implements Serializable {

        public int total;
        public String finish;
        public String learning;
        public String didnot;
        public String next;
        public String prv;
        public int pages;


    }

    public static class InfoBean implements Serializable {
        public String content2;
        public String content1;
        public String id;
        public String points_id;
        public String title;
        public String content;
        public String sort;
        public String is_learning;
        public String updated_at;
        public String created_at;


    }
}
