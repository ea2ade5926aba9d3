/*
 * Pairs a point item's info, here with all-string fields, with a list of name and integer value
 * pairs in data.
 */
package com.renvenia.bdyitiku.bean;

import java.util.List;

public class PointsReportBean {

    public InfoBean info;
    /**
     * data stays null, not empty, when its key is missing.
     */
    public List<DataBean> data;

    public static class InfoBean {

        public String id;
        public String title;
        public String column_id;
        public String subject_id;
        public String sort;
        public String urls;
        public String is_free;
        public String size;
        public String points;
        public String created_at;
        public String updated_at;
    }

    public static class DataBean {

        public int value;
        public String name;
    }
}
