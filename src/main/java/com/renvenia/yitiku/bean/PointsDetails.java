/*
 * Holds one point's content in InfoBean, with up to three content strings, and paging data in
 * BaseBean: total, pages, the next and prv values, and the didnot, learning and finish strings.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class PointsDetails implements Serializable {

    public InfoBean info;
    public BaseBean base;

    /**
     * InfoBean and BaseBean are Serializable so that a PointsDetails with either set can be serialized.
     */
    public static class InfoBean implements Serializable {

        public String id;
        public String points_id;
        public String title;
        public String content;
        public String content1;
        public String content2;
        public String sort;
        public String created_at;
        public String updated_at;
        /**
         * is_learning starts as "", so it reads as empty text rather than null when nothing sets
         * it.
         */
        public String is_learning = "";
    }

    public static class BaseBean implements Serializable {

        public int total;
        public String next;
        public String prv;
        public String didnot;
        public String learning;
        public String finish;
        public int pages;
    }
}
