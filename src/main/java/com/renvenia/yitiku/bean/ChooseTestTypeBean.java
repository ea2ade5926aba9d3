/*
 * Pairs a title and image resource with a list of TypeBean options.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

public class ChooseTestTypeBean {

    public String title;
    public int img;
    public List<TypeBean> mlists;
    /**
     * Stores the list reference it receives, so later changes to that list are visible through
     * mlists.
     */
    public ChooseTestTypeBean(String title, List<TypeBean> mlists,int img) {
        this.title = title;
        this.mlists = mlists;
        this.img = img;
    }

    public static class TypeBean {
        public TypeBean(int id,String title) {
            this.id = id;
            this.title = title;
        }
        /**
         * Every TypeBean constructor sets id and title; the other two add flag or column_name, and
         * none sets ntitle, which stays null.
         */
        public TypeBean(int id,String title, boolean flag) {
            this.id = id;
            this.title = title;
            this.flag = flag;
        }
        public TypeBean(int id,String title,String column_name) {
            this.id = id;
            this.title = title;
            this.column_name = column_name;
        }

        public int id;
        public boolean flag=false;
        public String title;
        public String ntitle;
        public String column_name;

    }
}
