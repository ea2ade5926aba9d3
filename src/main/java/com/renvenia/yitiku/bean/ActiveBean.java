/*
 * Serializable holder that groups two strings, one AddressBean and a list of CourseBean entries,
 * with no logic of its own. The nested CourseBean stores every field as a String, even counts,
 * prices and flags such as is_free or is_buy, so callers must parse them before any arithmetic or
 * comparison.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class ActiveBean implements Serializable {
    public String ziliao;
    public String etime;
    public AddressBean address;
    /**
     * Starts null, not empty, so readers must check it before iterating.
     */
    public List<CourseBean> course;

    public static class CourseBean implements Serializable {
        public String id;
        public String column_id;
        public String subject_id;
        public String province_id;
        public String title;
        public String content;
        public String thumb;
        public String pattern_id;
        public String teacher_id;
        public String years;
        public String money;
        public String price;
        public String commission;
        public String service;
        public String status;
        public String is_free;
        public String sort;
        public String created_at;
        public String updated_at;
        public String column_name;
        public String subject_name;
        public String apply_num;
        public String is_buy;
        public String rebate;
        public String service_ary;
        public String is_put;
    }
}
