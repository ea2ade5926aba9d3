/*
 * Serializable three-level column tree: a top entry holds ChildrenDTOX entries, each of which
 * holds ChildrenDTO leaves, and both child lists start empty so they can be iterated without null
 * checks.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnCateBean implements Serializable {

    public String id;
    public int isPut;

    public int parId;
    public String title;
    public String thumb;
    public int status;

    public String createdAt;
    public String updatedAt;
    public String urls;

    public String ntitle;

    public int isIndex;

    /**
     * The share fields and times are typed Object here but String in ChildrenDTOX, so values read
     * at the two levels need different handling.
     */
    public Object shareDesc;
    public Object shareThumb;
    public Object shareTitle;
    public int sort;
    public int type;
    public Object times;
    public boolean flag=false;

    public List<ChildrenDTOX> children=new ArrayList<>();

    public static class ChildrenDTOX {
        public int id;

        /**
         * ChildrenDTOX has both isPut as int and is_put as String, and both parId as int and
         * par_id as String; which of each pair holds a value depends on the field names in the
         * incoming data.
         */
        public int isPut;
        public int parId;

        public String title;


        public int status;

        public String createdAt;
        public String is_put;
        public String thumb;

        public String updatedAt;
        public String times;
        public String urls;




        public String par_id;

        public int isIndex;

        public String shareDesc;
        public String shareThumb;
        public String shareTitle;
        public int sort;
        public int type;
        public String ntitle;
        /**
         * Defaults to empty, so it is not null unless set so.
         */
        public String is_plus="";


        public List<ChildrenDTO> children=new ArrayList<>();

        public static class ChildrenDTO {

            public String columnId;

            public String createdAt;

            public String columnName;
            public String id;

            public String title;

            public String ntitle;

            public String updatedAt;
            public int sort;
            public int score;
            public int status;
            public int type;

        }
    }
}
