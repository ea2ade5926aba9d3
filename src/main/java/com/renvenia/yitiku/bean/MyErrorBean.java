/*
 * Holds a two-level tree of error counts: a list of ListBean entries, each with child ChildsBean
 * entries that carry the same counting fields, plus an overall errors count. Every level is
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyErrorBean implements Serializable {

    public List<ListBean> list;
    public int errors;

    public static class ListBean implements Serializable {

        public String id;
        public String is_free;
        public String title;
        /**
         * Gson reads the JSON key "do", a Java keyword, into the int doX.
         */
        @SerializedName("do")
        public int doX;
        public int errors;
        public String column_id;
        public String subject_id;
        public int nums;
        public String par_id;
        public String correct;
        public String subject_name;


        /**
         * flag starts false on every new entry; it has no counterpart in ChildsBean.
         */
        public boolean flag = false;
        public List<ChildsBean> childs;

        public static class ChildsBean implements Serializable {

            public String id;
            public String is_free;
            public String title;
            @SerializedName("do")
            public int doX;
            public int errors;
            public String column_id;
            public String subject_id;
            public int nums;
            public String par_id;
            public String correct;
            public String subject_name;


        }
    }
}
