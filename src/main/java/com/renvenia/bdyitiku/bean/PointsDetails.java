/*
 * Pairs one point's info record with a base record of prv and next values and counts. Both nested
 * classes are Serializable, so the whole object serializes.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class PointsDetails implements Serializable {

    public InfoBean info;
    public BaseBean base;

    public static class InfoBean implements Serializable {

        public String id;
        public String points_id;
        public String title;
        public String content;
        public String content1;
        public String content2;
        public String sort;
        public String is_learning;
        public String created_at;
        public String updated_at;
    }

    public static class BaseBean implements Serializable {

        /**
         * prv and next are strings, while total and pages are ints that stay 0 when their keys are
         * absent from the JSON.
         */
        public String prv;
        public String next;
        public int total;
        public String didnot;
        public String learning;
        public String finish;
        public int pages;
    }
}
