/*
 * Groups an autoId with three lists that all start empty: AutoBean type rows, plain strings and
 * PaperBean summaries.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class AutoIndexBean {
    public String autoId;
    public List<AutoBean> types = new ArrayList<>();
    public List<String> list = new ArrayList<>();
    public List<PaperBean> paper = new ArrayList<>();

    public static class AutoBean {

        public boolean flag_1;
        public boolean flag_2;
        public boolean flag_3;
        public int num_1;
        public int num_2;
        public int num_3;
        public int type;
        /**
         * The only AutoBean counter with an explicit starting value, zero.
         */
        public int chooseNum = 0;
        public String typeName;

    }

    public static class PaperBean {

        public String id;
        public String title;
        public int ending;
        public String column_id;
        public String subject_id;
        public String created_at;
        /**
         * total and right are ints, so a ratio must cast before dividing: right 7 of total 10
         * gives 0 in integer division.
         */
        public int total;
        public int right;


    }
}
