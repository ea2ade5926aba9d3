/*
 * Groups three lists: subjects as ColumnListBean, estimate papers as EstimateBean, and material
 * items as ZiliaoBean. The two nested types hold only fields.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuFenBean implements Serializable {


    public List<ColumnListBean> subject;
    public List<EstimateBean> estimate;
    public List<ZiliaoBean> ziliao;

    public static class ZiliaoBean implements Serializable{

        public String id;
        public String title;
        public String desc;
        public int subject_id;
        public String subject_name;
        public int column_id;
        public String column_name;
        public int is_free;
        public String price;
        public String click;
        /**
         * know is a list of unknown element type, so its items come back as plain objects and need
         * a cast before use.
         */
        public List<?> know;
    }

    public static class EstimateBean implements Serializable {

        /**
         * id is a String here, while subject_id and column_id are ints.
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
         * desc and times are typed Object, so they keep whatever type is supplied and need a cast
         * before use.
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
        public int ending;
        public int etime;
        public int is_estimate;
        public int is_exam;
        public int years;
        public int status;
        public String column_name;
        public int sort;
        public String subject_name;
        public int isdiff;
        /**
         * Gson reads the key "do" into doX, since do is a Java keyword.
         */
        @SerializedName("do")
        public int doX;
        /**
         * urls and urls_time are strings in EstimateBean, so they need no cast, unlike the
         * Object-typed urls fields in HomeBean's paper types.
         */
        public String urls;
        public String urls_time;
        public int stime;
        public int province_id;
        public int nums;
        public Object times;
        public String created_at;
        public String updated_at;
    }
}
