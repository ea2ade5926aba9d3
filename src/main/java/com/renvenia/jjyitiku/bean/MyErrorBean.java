/*
 * Holds an error total and a two-level list in which each ListBean has its own ChildsBean list,
 * and both levels carry do, errors and a string correct value.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyErrorBean implements Serializable {

    public int errors;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String id;
        public String subject_id;
        public String column_id;
        public String title;
        public String par_id;
        public String is_free;
        public int nums;
        public String subject_name;
        public int errors;
        public String correct;
        /**
         * The JSON key do is a Java keyword, so it maps onto the int doX.
         */
        @SerializedName("do")
        public int doX;
        public List<ChildsBean> childs;
        /**
         * State flag starting false on each parent entry; ChildsBean has no such flag.
         */
        public boolean flag = false;

        public static class ChildsBean implements Serializable {
            public String id;
            public String subject_id;
            public String column_id;
            public String title;
            public String par_id;
            public String is_free;
            public int nums;
            @SerializedName("do")
            public int doX;
            public String subject_name;
            public int errors;
            public String correct;

        }
    }
}
