/*
 * Holds a course list response: a total, a times string and the course entries. Every CourseBean
 * field is a String, numeric-looking ones such as money, price, apply_num and is_buy included, so
 * callers must parse them before arithmetic or tests.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCourseListBean implements Serializable {

    public String total;
    public String times;
    public List<CourseBean> course;

    public static class CourseBean implements Serializable {

        public String id, column_name;
        public String column_id;
        public String thumb;
        public String money;
        public String subject_id;
        public String status;
        public String created_at;
        public String updated_at;
        public String nickname;
        public String service;
        public String teacher_id;
        public String content;
        public String price;
        public String commission;
        public String rebate;
        public String title;
        public String sort;
        public String province_id;
        public String years;
        public String is_free;
        /**
         * This total belongs to one course and is separate from the list-level total above.
         */
        public String total;
        public String is_put;
        public String pattern_id;
        public String subject_name;
        public String service_ary;
        public String apply_num; // 学员数量
        public String is_buy;

    }
}
