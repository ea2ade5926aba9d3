/*
 * Serializable chapter listing: overall counts, a list of ListsBean chapters each holding
 * ChildsBean sub-chapters, and a province list. The int totals start at zero, while lists,
 * province and each childs list start null and need checks before iterating.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChapterListBean implements Serializable {

    public int total_nums = 0;
    public int do_nums = 0;
    public int err_nums = 0;
    public String do_rang;

    public List<ListsBean> lists;

    public List<ProvinceBean> province;

    public static class ListsBean implements Serializable {
        public String id;
        public String title;
        public String par_id;
        public String subject_id;
        public String column_id;
        public String subject_name;
        public int is_free;

        public int nums;
        public int numss;
        public int doo;
        public boolean flag = false;

        /**
         * correct is a String while the counts are ints, so it must be parsed before any numeric
         * comparison.
         */
        public String correct;
        /**
         * do is a Java keyword, so Gson's SerializedName maps the JSON key do onto doX; ChildsBean
         * uses the same mapping.
         */
        @SerializedName("do")
        public int doX;
        public List<ChildsBean> childs;


        public static class ChildsBean implements Serializable {
            public String id;
            public String subject_id;
            public String column_id;
            public String par_id;
            public String title;
            public String sort;
            public int nums;
            public int right;
            public String subject_name;
            public String correct;
            @SerializedName("do")
            public int doX;
            public boolean isLast = false;
            public int is_free;
        }
    }
}
