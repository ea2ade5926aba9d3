/*
 * Serializable course list with total and times strings. Each CourseBean keeps every value as a
 * String, including prices, counts and flags.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCourseListBean implements Serializable {

    public String total;
    public String times;
    public List<CourseBean> course;

    public static class CourseBean implements Serializable {

        public String id;
        public String teacher_id;
        public String title;
        public String thumb;
        public String subject_id;
        public String column_id;
        public String years;
        public String status;
        public String content;
        public String created_at;
        public String updated_at;
        public String sort;
        public String price;
        public String is_free;
        public String subject_name;
        public String column_name;
        public String province_id;
        public String pattern_id;
        public String nickname;
        public String service;
        /**
         * Numeric-looking fields such as total, apply_num, price, rebate and money are strings, so
         * summing or sorting them needs parsing first. Compared as text, "10" sorts before "9".
         */
        public String total;
        public String apply_num;
        public String is_put;
        public String rebate;
        public String money;
        public String commission;
        public String is_buy;
        public String service_ary;
    }
}
