/*
 * Holds a course list response: total, times and a list of CourseBean entries whose fields are all
 * strings, including price, money, years and apply_num.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCourseListBean implements Serializable {


    public String total;
    public String times;
    public List<CourseBean> course;

    /**
     * Serializable so the course list survives when the outer bean is serialized; a
     * non-Serializable element would make writing a non-empty list throw NotSerializableException.
     */
    public static class CourseBean  implements Serializable{

        public String id;
        public String title;
        public String price;
        public String money;
        public String service;
        public String service_ary;
        public String content;
        public String thumb;
        public String sort;
        public String subject_id;
        public String pattern_id;
        public String column_id;
        public String teacher_id;
        public String is_free;
        public String is_put;
        public String is_buy;
        public String province_id;
        public String years;
        public String status;
        public String created_at;
        public String updated_at;
        public String rebate;
        public String commission;
        public String nickname;
        public String subject_name;
        public String column_name;
        public String apply_num;
        /**
         * Each course carries its own total, separate from the outer total.
         */
        public String total;
    }
}
