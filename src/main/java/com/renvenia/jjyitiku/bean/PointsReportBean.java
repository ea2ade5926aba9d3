/*
 * Report data for a point item: an info record with all-string fields and a list of name and value
 * pairs.
 */
package com.renvenia.jjyitiku.bean;

import java.util.List;

public class PointsReportBean {

    public InfoBean info;
    public List<DataBean> data;

    public static class InfoBean {

        public String id;
        public String subject_id;
        public String column_id;
        public String title;
        public String urls;
        public String size;
        public String points;
        public String is_free;
        public String sort;
        public String created_at;
        public String updated_at;


    }

    public static class DataBean {

        /**
         * Each entry is one label with an int value that defaults to 0.
         */
        public String name;
        public int value;
    }
}
