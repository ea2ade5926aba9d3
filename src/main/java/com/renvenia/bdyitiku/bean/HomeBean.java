/*
 * Models the home screen payload: user status counts, progress and paper lists, goods, menu
 * entries, carousel, banners, provinces and courses. Nested types map the JSON key "do", a Java
 * keyword, onto doX with @SerializedName. The lists and do_rang stay null when the data leaves
 * them out, so callers check before iterating or unboxing.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    public int days, vip;
    public int total_nums; // 总做题数
    public int do_nums; // 答题数
    /**
     * A boxed Double, so a missing rate stays null; unboxing it into a double without a check
     * throws NullPointerException.
     */
    public Double do_rang; // 答题正确率
    public List<ChapterBean> chapter; // 考试进度
    public List<PapersBean> papers; // 模拟考试
    /**
     * goods and putGoods share the element type PutGoodsBean but are filled from different keys.
     */
    public List<PutGoodsBean> goods;
    public List<MokaoBean> mokao; // 科目信息
    public List<PutGoodsBean> putGoods; // 为你推荐
    public List<MeausBean> meaus; // 功能入口
    public List<CarouselBean> carousel; // 首页轮播
    public List<AdverBean> advers; // 广告条
    public List<ProvinceBean> province; // 省份信息
    public List<CourseBean> course; // 课程讲解

    public static class CarouselBean implements Serializable {

        public int id;
        public String title;
        public String thumb;
        public int type;
        public int cat_id;
        /**
         * column_id and subject_id are Object, so the bean accepts a number or a string; with
         * Gson's default Object mapping a number arrives as Double, so convert before comparing.
         */
        public Object column_id;
        public int urls_type;
        public String urls, app, created_at, updated_at;
        public int status;
        public String cat_title;
        public String column_title;
        public String sort;
        public String subject_title;
        public Object subject_id;
    }

    public static class ChapterBean implements Serializable {

        public int subject_id;
        public int column_id;
        public boolean flag = false;
        public String subject_name;
        /**
         * correct is a String here but a double in ChildsBean, so the parent level reads it as
         * text and the children as a number.
         */
        public String correct;
        @SerializedName("do")
        public int doX;
        public int is_free;
        public String title;  // 章节名称
        public int id;
        public int par_id;
        public int nums;

        /**
         * childs stays null unless the data supplies it; check before iterating.
         */
        public List<ChildsBean> childs; // 子集

        public static class ChildsBean implements Serializable {
            public int subject_id;
            public int column_id;
            public String subject_name;
            public double correct;
            @SerializedName("do")
            public int doX;
            public int is_free;
            public String title;  // 章节名称
            public int id;
            public int par_id;
            public int nums;
        }
    }

    /**
     * Every AdverBean field is a String, including id, type, cat_id and urls_type, whereas
     * CarouselBean uses ints for these.
     */
    public static class AdverBean implements Serializable {

        public String id;
        public String title;
        public String thumb;
        public String type;
        public String cat_id;
        public String column_id;
        public String subject_id;
        public String urls;
        public String app;
        public String created_at;
        public String updated_at;
        public String cat_title;
        public String column_title;
        public String status;
        public String sort;
        public String subject_title;
        public String urls_type;

    }

    public static class PapersBean implements Serializable {

        public int column_id;
        public int nums;
        /**
         * id is a String here, while MokaoBean uses int for the same paper field.
         */
        public String id;
        public String title;
        public int sort;
        public String subject_name;
        /**
         * These ten ints share one declaration; each is zero when the data omits it.
         */
        public int stime, etime, type, attr, invite, status, is_exam, group_id, star, stop;
        public String column_name;
        public Object desc;
        public Object urls_time;
        public String price;
        public int subject_id;
        public int click;
        public int is_free;
        public int is_estimate;
        public int isdiff;
        public int do_type;
        public int do_exam;
        public int do_chapter;
        public int province_id;
        @SerializedName("do")
        public int doX;
        public int years;
        public Object times;
        public Object urls;
        public String created_at;
        public String updated_at;
    }

    public static class MokaoBean implements Serializable {

        public int id;
        public String title;
        public int nums;
        public int stime;
        public int etime;
        public String price;
        public int sort;
        public int subject_id;
        public int column_id;
        public int click;
        public int is_free;
        public int type;
        public int attr;
        public int is_estimate;
        public int invite;
        public int status;
        public int stop;
        public int isdiff;
        public int do_type;
        public int do_exam;
        public int do_chapter;
        public int province_id;
        public int group_id;
        public Object urls;
        public Object desc;
        public int star;
        public int years;
        public int is_exam;
        public String column_name;
        public String subject_name;
        public Object times;
        public Object urls_time;
        public String created_at;
        public String updated_at;

        @SerializedName("do")
        public int doX; // 模拟完成度
    }
}
