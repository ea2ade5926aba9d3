/*
 * Holds course and package lists of CourseBean plus a list of MindMapBean downloads. Each list
 * starts as an empty ArrayList.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsCourseListBean implements Serializable{


    public String total;
    public String times;
    /**
     * The lists start empty rather than null, so they can be iterated without a null check when
     * nothing replaces them.
     */
    public List<CourseBean> course = new ArrayList<>();
    /**
     * Gson reads the key "package" into packageX, because package is a Java keyword. Its items
     * share the CourseBean type with course.
     */
    @SerializedName("package")
    public List<CourseBean> packageX = new ArrayList<>();
    public List<MindMapBean> downloads = new ArrayList<>();

    public static class CourseBean implements Serializable{

        public String id;
        public String column_id;
        public String subject_id;
        public String title;
        public String thumb;
        public String pack_id;
        public String pattern_id;
        public String province_id;
        public String content;
        public String money;
        public String service;
        public String teacher_id;
        public String rebate;
        public String commission;
        public String sort;
        public String status;
        public String is_put;
        public String created_at;
        public String updated_at;
        public String nickname;
        public String apply_num;
        public String total;
        public String is_buy;
        public String is_free;
        public String price;
        public String years;
        /**
         * Nothing here sets isTanCan, so it starts false on every item and stays false until a
         * caller sets it.
         */
        public boolean isTanCan = false;//标记是否是套餐
        public String column_name;
        public String subject_name;
        public String service_ary;
    }

}
