/*
 * Holds a wrong-question summary: a total error count and a two-level list whose parents hold
 * childs of the same shape, each with counts and a correct rate. Both levels bind the JSON key
 * "do" to doX, since do is a Java keyword.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyErrorBean implements Serializable {

    public int errors;
    public List<ListBean> list;


    public static class ListBean implements Serializable {

        public String id;
        public String par_id;
        public String subject_id;
        public String subject_name;
        public String column_id;
        public String title;
        public String is_free;
        public int nums;
        /**
         * correct is a String here, unlike the double in HomeBean's ChildsBean.
         */
        public String correct;
        public int errors;
        @SerializedName("do")
        public int doX;

        /**
         * 章节列表里面的
         */
        public boolean flag = false;

        /**
         * childs stays null unless the data supplies it; ChildsBean has no flag field, so only
         * parents carry that state.
         */
        public List<ChildsBean> childs;

        public static class ChildsBean implements Serializable {

            public String id;
            public String par_id;
            public String subject_id;
            public String subject_name;
            public String column_id;
            public String title;
            public String is_free;
            public int nums;
            public String correct;
            public int errors;
            @SerializedName("do")
            public int doX;

        }
    }
}
