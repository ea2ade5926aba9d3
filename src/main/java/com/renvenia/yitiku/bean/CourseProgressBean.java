/*
 * Course package data: subjectAry and years lists that start empty, package fields such as price,
 * postage and counts, and an attr list of AttrDTO stages. Each AttrDTO holds two CourseDTO lists,
 * course and download, both starting empty, while attr itself starts null. CourseDTO mixes course
 * details with download metadata: urls, size, suffix, a download int and a download_err int.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseProgressBean {

    public List<SubjectAryBean> subjectAry = new ArrayList<>();

    public List<String> years = new ArrayList<>();

    public int id;
    public int class_id;
    public int column_id;

    /**
     * subject_id and content are typed Object, so they take any value shape and need a type check
     * before use.
     */
    public Object subject_id;

    public Object content;

    public String express;

    public int status;

    public String title;

    public String desc;

    public String thumb;
    public int isput;
    public String postage;

    public String last_date;

    public String qrcode;

    public String price;

    public String money;

    public int sort;

    public int sale_num;

    public int code_num;

    public String created_at;

    public String updated_at;
    public int click;
    public String again;

    /**
     * Unlike the other lists, attr is not initialised, so check it for null before iterating.
     */
    public List<AttrDTO> attr;

    public static class SubjectAryBean {

        public String subject_id;
        public String subject_name;
    }

    public static class AttrDTO {
        public int id;

        public String title;

        public int type;
        public int pack_id;

        public Object sort;

        public String status;

        public String stime;
        public boolean isLook;
        public boolean isLast;
        public String attrs;
        public String type_name;
        public String created_at;

        public String updated_at;

        public List<CourseDTO> course = new ArrayList<>();
        public List<CourseDTO> download = new ArrayList<>();

        public static class CourseDTO {


            public int id;

            public int column_id;


            public String column_name;


            public int subject_id;

            public String subject_name;

            public String title;

            public String thumb;


            public int province_id;


            public Object content;

            public int pattern_id;
            public String pattern_name;
            public String teacher_id;

            public int years;

            public int class_id;

            public String money;

            public String price;

            public String commission;

            public String service;

            public int status;

            public String nickname;


            public int sort;

            public int apply_num;

            public String rebate;

            public int is_buy;

            public int is_free;
            public int is_put;

            public String created_at;

            public String updated_at;
            public String urls;
            /**
             * size is a long, so values above 2147483647 still fit.
             */
            public long size;
            public String suffix;

            public String total;
           /**
            * This int shares its name with AttrDTO's download list; the two are unrelated fields
            * on different classes.
            */
           public int download;

            public String service_ary;

            public int download_err;

            public int type;

            /**
             * isLast starts false and is the only CourseDTO field with an initial value.
             */
            public boolean isLast = false;
        }
    }
}
