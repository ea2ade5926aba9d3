/*
 * Serializable aggregate of several lists plus a few counters: ChapterBean trees, AdverBean and
 * CarouselBean entries, PapersBean and MokaoBean papers, and lists of other bean types. putGoods
 * and goods share the PutGoodsBean type. Nested beans that carry a "do" key map it to doX through
 * Gson's SerializedName, as do is a Java keyword.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    public List<ChapterBean> chapter;
    public List<AdverBean> advers;
    public List<ProvinceBean> province;
    public int vip;
    public int total_nums;
    public int do_nums;
    public int days;
    /**
     * do_rang is a boxed Double, so it stays null when unset, unlike the int counters beside it
     * that default to 0. Unboxing it without a null check throws NullPointerException.
     */
    public Double do_rang;
    public List<PutGoodsBean> putGoods;
    public List<PutGoodsBean> goods;
    public List<CarouselBean> carousel;
    public List<PapersBean> papers;
    public List<MokaoBean> mokao;
    public List<MeausBean> meaus;
    public List<CourseBean> course;

    /**
     * ChapterBean forms a two-level tree: each chapter holds its ChildsBean entries in childs, and
     * the children have no list of their own.
     */
    public static class ChapterBean implements Serializable {

        public int id;
        public int par_id;
        public String title;
        public int nums;
        public int is_free;
        public int column_id;
        public int subject_id;
        @SerializedName("do")
        public int doX;
        public String subject_name;
        /**
         * correct is a String here but a double on ChildsBean, so the same key is read with
         * different types at the two levels.
         */
        public String correct;
        public List<ChildsBean> childs;
        /**
         * flag starts false on each new ChapterBean, and nothing in this class reads or sets it.
         */
        public boolean flag = false;

        public static class ChildsBean implements Serializable {

            public int id;
            public int par_id;
            public String title;
            public int nums;
            public int is_free;
            public int column_id;
            public int subject_id;
            @SerializedName("do")
            public int doX;
            public String subject_name;
            public double correct;

        }
    }

    /**
     * AdverBean keeps every value as a String, including ids, sort, status and urls_type, whereas
     * CarouselBean types urls_type, status and type as ints.
     */
    public static class AdverBean implements Serializable {

        public String id;
        public String type;
        public String title;
        public String thumb;
        public String urls;
        public String sort;
        public String status;
        public String created_at;
        public String updated_at;
        public String urls_type;
        public String app;
        public String cat_id;
        public String cat_title;
        public String subject_id;
        public String subject_title;
        public String column_id;
        public String column_title;
    }

    public static class CarouselBean implements Serializable {

        public int id;
        public String title;
        public int urls_type;
        public String app;
        public String thumb;
        public String urls;
        /**
         * column_id and subject_id are Object, so any JSON value is kept. Callers must test the
         * runtime type before treating either as a number or a string.
         */
        public Object column_id;
        public int cat_id;
        public Object subject_id;
        public String created_at;
        public String updated_at;
        public String sort;
        public int status;
        public int type;
        public String cat_title;
        public String column_title;
        public String subject_title;
    }

    /**
     * MokaoBean and PapersBean declare the same fields. The only difference is id, which is an int
     * here and a String in PapersBean.
     */
    public static class MokaoBean implements Serializable {

        public int id;
        public String title;
        public int type;
        public Object desc;
        public Object urls;
        public int nums;
        public int stime;
        public int column_id;
        public int is_exam;
        public int etime;
        public int do_chapter;
        public int do_exam;
        public int do_type;
        public int invite;
        public int attr;
        public int click;
        public int isdiff;
        public int group_id;
        public String created_at;
        public String updated_at;
        public int sort;
        public String price;
        public int is_free;
        public int star;
        @SerializedName("do")
        public int doX;
        public int is_estimate;
        public String column_name;
        public int years;
        public int subject_id;
        public String subject_name;
        public int status;
        public Object times;
        public int province_id;
        public Object urls_time;
        public int stop;
    }

    /**
     * PapersBean and MokaoBean are separate types, so neither can be assigned to the other, and a
     * field changed in one does not change in the other.
     */
    public static class PapersBean implements Serializable {

        public String id;
        public String title;
        public int type;
        public Object desc;
        public Object urls;
        public int nums;
        public int stime;
        public int column_id;
        public int is_exam;
        public int etime;
        public int do_chapter;
        public int do_exam;
        public int do_type;
        public int invite;
        public int attr;
        public int click;
        public int isdiff;
        public int group_id;
        public String created_at;
        public String updated_at;
        public int sort;
        public String price;
        public int is_free;
        public int star;
        @SerializedName("do")
        public int doX;
        public int is_estimate;
        public String column_name;
        public int years;
        public int subject_id;
        public String subject_name;
        public int status;
        public Object times;
        public int province_id;
        public Object urls_time;
        public int stop;
    }
}
