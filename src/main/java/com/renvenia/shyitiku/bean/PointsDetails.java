/*
 * Splits a points detail response into two parts. base holds int pages and total plus the text
 * fields didnot, finish, learning, next and prv. info holds the entry itself.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class PointsDetails implements Serializable {

    public BaseBean base;
    public InfoBean info;

    /**
     * BaseBean and InfoBean are Serializable, so a PointsDetails with base or info set can be
     * serialized.
     */
    public static class BaseBean implements Serializable {

        public int pages;
        public int total;
        public String didnot;
        public String finish;
        public String learning;
        public String next;
        public String prv;
    }

    /**
     * Has the same fields as PointListBean plus content1 and content2, and every value is a
     * String.
     */
    public static class InfoBean implements Serializable {

        public String id;
        public String points_id;
        public String sort;
        public String title;
        public String content;
        public String content1;
        public String content2;
        public String created_at;
        public String updated_at;
        public String is_learning;
    }
}
