/*
 * Serializable container with an errors count and a two-level list in which each ListBean holds
 * ChildsBean entries in childs. Gson's SerializedName reads the JSON key "do" into doX at both
 * levels, because do is a Java keyword.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyErrorBean implements Serializable {

    public int errors;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String par_id;
        public String subject_id;
        public String column_id;
        public String correct;
        public String is_free;
        @SerializedName("do")
        public int doX;
        public int errors;
        public int nums;
        public String subject_name;
        public List<ChildsBean> childs;
        /**
         * flag starts false on each new ListBean. ChildsBean has no such field, and nothing in
         * this class reads or sets it.
         */
        public boolean flag = false;

        public static class ChildsBean implements Serializable {

            public String id;
            public String title;
            public String par_id;
            public String subject_id;
            public String column_id;
            public String correct;
            public String is_free;
            @SerializedName("do")
            public int doX;
            public int errors;
            public int nums;
            public String subject_name;
        }
    }
}
