/*
 * Gathers many lists into one object: carousels, adverts, goods, mock papers, papers, chapters,
 * menus, provinces and courses, plus counts and a completion rate. ChapterBean nests ChildsBean
 * children. PapersBean and MokaoBean carry the same fields, except that the id in PapersBean is a
 * String.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {


    public List<CarouselBean> carousel;
    public List<AdverBean> advers;
    public List<PutGoodsBean> goods;
    public List<PutGoodsBean> putGoods;
    public List<MokaoBean> mokao;
    public List<PapersBean> papers;
    public List<ChapterBean> chapter;
    public List<MeausBean> meaus;
    public List<ProvinceBean> province;
    /**
     * days and vip are plain ints, so each reads 0 when no value is supplied.
     */
    public int days;
    public int vip;
    /**
     * do_rang is a boxed Double, so it is null rather than 0 when no value is supplied; unboxing
     * it then throws NullPointerException.
     */
    public Double do_rang;//完成率
    public int total_nums;//总题
    public int do_nums;//已做

    public List<CourseBean> course;


    public static class ChapterBean implements Serializable {
        /**
         * flag starts false on each chapter. Nothing here sets it, so it changes only when a
         * caller sets it.
         */
        public boolean flag = false;
        public int id;
        public int par_id;
        public int column_id;
        public int subject_id;
        public String title;
        public int nums;
        /**
         * correct is a String in ChapterBean but a double in ChildsBean, so the two levels need
         * different handling when shown or compared.
         */
        public String correct;
        public int is_free;
        /**
         * Gson reads the key "do" into doX, because do is a Java keyword. ChildsBean, PapersBean
         * and MokaoBean use the same mapping.
         */
        @SerializedName("do")
        public int doX;
        public String subject_name;
        public List<ChildsBean> childs;

        /**
         * ChildsBean repeats the chapter fields one level down and has no child list of its own,
         * so the chapter tree is at most two levels deep.
         */
        public static class ChildsBean implements Serializable{

            public int id;
            public int par_id;
            public int column_id;
            public int subject_id;
            public String subject_name;
            public String title;
            public int nums;
            public double correct;
            public int is_free;
            @SerializedName("do")
            public int doX;
        }
    }

    public static class PapersBean implements Serializable {
        /**
         * id is a String here but an int in MokaoBean; the other fields match.
         */
        public String id;
        public int subject_id;
        public int column_id;
        public int type;
        public String title;
        public String price;
        public int star;
        public int is_free;
        /**
         * desc, urls, urls_time and times are typed Object, so they keep whatever type is supplied
         * and need a cast before use.
         */
        public Object desc;
        public int invite;
        public int attr;
        public int click;
        public int group_id;
        public int stop;
        public int do_exam;
        public int do_chapter;
        public int do_type;
        public int etime;
        public int is_estimate;
        public int is_exam;
        public int years;
        public int status;
        public String column_name;
        public int sort;
        public String subject_name;
        public int isdiff;
        @SerializedName("do")
        public int doX;
        public Object urls;
        public Object urls_time;
        public int stime;
        public int province_id;
        public int nums;
        public Object times;
        public String created_at;
        public String updated_at;
    }

    public static class MokaoBean implements Serializable {
        /**
         * id is an int here, so code that handles both paper types must convert between int and
         * String ids.
         */
        public int id;
        public int subject_id;
        public int column_id;
        public int type;
        public String title;
        public String price;
        public int star;
        public int is_free;
        public Object desc;
        public int invite;
        public int attr;
        public int click;
        public int group_id;
        public int stop;
        public int do_exam;
        public int do_chapter;
        public int do_type;
        public int etime;
        public int is_estimate;
        public int is_exam;
        public int years;
        public int status;
        public String column_name;
        public int sort;
        public String subject_name;
        public int isdiff;
        @SerializedName("do")
        public int doX;
        public Object urls;
        public Object urls_time;
        public int stime;
        public int province_id;
        public int nums;
        public Object times;
        public String created_at;
        public String updated_at;
    }
    public static class CarouselBean  implements Serializable{

        public int id;
        public String title;
        public int cat_id;
        public String cat_title;
        public String urls;
        public int status;
        /**
         * column_id and subject_id are typed Object here, while AdverBean keeps both as strings.
         */
        public Object column_id;
        public String column_title;
        public Object subject_id;
        public String subject_title;
        public int type;
        public String app;
        public String sort;
        public String created_at;
        public String updated_at;
        public String thumb;
        /**
         * urls_type is an int here, while AdverBean keeps urls_type as a String.
         */
        public int urls_type;
    }

    public static class AdverBean  implements Serializable{
        /**
         * AdverBean keeps every value as a String, including ids, status and sort.
         */
        public String id;
        public String title;
        public String cat_id;
        public String urls_type;
        public String type;
        public String cat_title;
        public String urls;
        public String status;
        public String column_id;
        public String column_title;
        public String subject_id;
        public String subject_title;
        public String sort;
        public String app;
        public String created_at;
        public String updated_at;
        public String thumb;
    }

}
