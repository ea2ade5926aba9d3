/*
 * Aggregates several home-page lists (goods, papers, mokao, chapters, carousel, provinces,
 * adverts, meaus, courses and putGoods) plus vip, days and progress numbers. The nested
 * PapersBean, MokaoBean, ChapterBean, CarouselBean and AdverBean are each Serializable and hold
 * plain public fields. PapersBean and MokaoBean declare the same fields and differ only in whether
 * id is a String or an int. ChapterBean nests ChildsBean, which gives a two-level chapter tree.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {
    /**
     * goods and putGoods share the element type PutGoodsBean but are filled from separate keys.
     */
    public List<PutGoodsBean> goods;
    public List<PapersBean> papers;
    public List<MokaoBean> mokao;
    public List<ChapterBean> chapter;
    public List<CarouselBean> carousel;
    public List<ProvinceBean> province;
    public List<AdverBean> advers;
    public int vip;
    public int days;
    /**
     * A boxed Double, so it is null rather than 0.0 when unset, and unboxing it then throws
     * NullPointerException.
     */
    public Double do_rang;
    public int do_nums;
    public int total_nums;
    public List<MeausBean> meaus;
    public List<CourseBean> course;
    public List<PutGoodsBean> putGoods;


    public static class PapersBean implements Serializable {

        /**
         * A String here, while MokaoBean's id is an int, so code handling both must convert.
         */
        public String id;
        public int type;
        /**
         * Object fields accept any JSON type; readers must check the runtime type before use.
         */
        public Object times;
        public int years;
        public String title;
        public int is_exam;
        public int is_estimate;
        public int is_free;
        public int column_id;
        public int subject_id;
        public String price;
        public int click;
        public int star;
        public Object desc;
        public int status;
        public Object urls;
        public String created_at;
        public String updated_at;
        public int stime;
        public int etime;
        public int attr;
        public int stop;
        public String subject_name;
        public String column_name;
        public int nums;
        public int sort;
        public int group_id;
        public Object urls_time;
        public int isdiff;
        public int do_type;
        public int do_chapter;
        public int do_exam;
        /**
         * do is a Java keyword, so SerializedName maps the JSON key onto doX, here and in the
         * other nested beans.
         */
        @SerializedName("do")
        public int doX;
        public int invite;
        public int province_id;
    }

    public static class MokaoBean implements Serializable {

        public int id;
        public int type;
        public Object times;
        public int years;
        public String title;
        public int is_exam;
        public int is_estimate;
        public int is_free;
        public int column_id;
        public int subject_id;
        public String price;
        public int click;
        public int star;
        public Object desc;
        public int status;
        public Object urls;
        public String created_at;
        public String updated_at;
        public int stime;
        public int etime;
        public int attr;
        public int stop;
        public String subject_name;
        public String column_name;
        public int nums;
        public int sort;
        public int group_id;
        public Object urls_time;
        public int isdiff;
        public int do_type;
        public int do_chapter;
        public int do_exam;
        @SerializedName("do")
        public int doX;
        public int invite;
        public int province_id;
    }

    public static class ChapterBean implements Serializable {
        public int id;
        public String title;
        public int par_id;
        public int column_id;
        public int subject_id;
        public int is_free;
        public int nums;
        public String subject_name;
        public List<ChildsBean> childs;
        /**
         * correct is a String on the parent but a double on ChildsBean, so comparing the two
         * levels needs a parse.
         */
        public String correct;
        /**
         * Starts false for each new chapter.
         */
        public boolean flag = false;
        @SerializedName("do")
        public int doX;

        public static class ChildsBean implements Serializable {

            public int id;
            public String title;
            public int par_id;
            public int column_id;
            public int subject_id;
            public int is_free;
            public int nums;
            public double correct;
            @SerializedName("do")
            public int doX;
            public String subject_name;
        }
    }

    public static class CarouselBean implements Serializable {

        public String app;
        public int id;
        public String created_at;
        public String updated_at;
        public String title;
        public String thumb;
        public String sort;
        public int status;
        public int type;
        public int cat_id;
        public String cat_title;
        /**
         * subject_id and column_id are Object here, while AdverBean holds them as strings, so code
         * reading both must handle the differing types.
         */
        public Object subject_id;
        public String subject_title;
        public String urls;
        /**
         * urls_type is an int here but a String in AdverBean.
         */
        public int urls_type;
        public Object column_id;
        public String column_title;
    }

    /**
     * Every field is a String, including ids, status and sort, so numeric checks need parsing.
     */
    public static class AdverBean implements Serializable {
        public String app;
        public String cat_id;
        public String cat_title;
        public String column_id;
        public String column_title;
        public String created_at;
        public String id;
        public String sort;
        public String status;
        public String subject_id;
        public String subject_title;
        public String thumb;
        public String title;
        public String type;
        public String updated_at;
        public String urls;
        public String urls_type;

    }
}
