/*
 * Holds one item's InfoBean, all as strings, and a list of DataBean name and value pairs.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

public class PointsReportBean {

    public InfoBean info;
    public List<DataBean> data;

    public static class InfoBean {

        public String id;
        public String column_id;
        public String subject_id;
        public String title;
        public String urls;
        public String size;
        public String points;
        public String is_free;
        public String sort;
        public String created_at;
        public String updated_at;
    }

    /**
     * Each DataBean pairs a name with an int value; a missing value stays 0.
     */
    public static class DataBean {

        public String name;
        public int value;
    }
}
