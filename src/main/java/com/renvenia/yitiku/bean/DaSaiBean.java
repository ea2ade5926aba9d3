/*
 * Serializable results bundle: one PaperBean, a myrank of type Object and a list of RanksBean
 * rows. PaperBean describes the paper with ints and strings, holding stime as a long; each
 * RanksBean row holds one user's counts, score and percent. No field is initialised, so paper,
 * myrank and ranks are null until set.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DaSaiBean implements Serializable {

    public PaperBean paper;
    /**
     * Typed Object, so its shape is not fixed here and callers must check its type before casting.
     */
    public Object myrank;
    public List<RanksBean> ranks;

    public static class PaperBean implements Serializable {

        public int id;
        public String title;
        public String ntitle;
        public int column_id;
        public int subject_id;
        public int province_id;
        public Object desc;
        public String urls;
        public int years;
        public int star;
        public int click;
        public int status;
        public int sort;
        public String created_at;
        public String updated_at;
        public String price;
        public int count;
        public int type;
        public String times;
        public String urls_time;
        public int invite;
        public int is_free;
        public int is_estimate;
        public String is_do;
        public int group_id;
        public int is_exam;
        public long stime;
        public int attr;
        public int stop;
        public String is_start;
        public int isdiff;
    }

    public static class RanksBean implements Serializable {

        public int id;
        public String title;
        public String nickname;
        public int column_id;
        public String subject_name;
        public String column_name;
        public int subject_id;
        public int chapter_id;
        public int error;
        /**
         * do is a Java keyword, so Gson maps the JSON key do onto doX.
         */
        @SerializedName("do")
        public int doX;
        public int total;
        /**
         * score and percent are strings, so ordering rows by them needs parsing first; compared as
         * text, 9 sorts after 10.
         */
        public String score;
        public int type;
        public int ending;
        public long times;
        public int is_reset;
        public int is_more;
        public int status;
        public String created_at;
        public String updated_at;
        public String percent;
        public String type_name;
        public int uid;
    }
}
