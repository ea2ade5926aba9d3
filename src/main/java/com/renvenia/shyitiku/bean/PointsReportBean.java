/*
 * Carries report data as a list of name and int value pairs, plus one info record whose fields are
 * all strings.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class PointsReportBean {

    public List<DataBean> data;

    public InfoBean info;

    /**
     * One named value. value is an int, so Gson rejects a fractional or text value for it.
     */
    public static class DataBean {

        public String name;
        public int value;
    }

    public static class InfoBean {

        public String id;
        public String points_id;
        public String sort;
        public String title;
        public String created_at;
        public String updated_at;
        public String urls;
        public String is_free;
        public String size;
        public String column_id;
        public String subject_id;
        public String points;
    }
}
