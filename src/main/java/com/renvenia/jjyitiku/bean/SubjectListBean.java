/*
 * Holds two subject lists whose nested types have identical field sets.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubjectListBean implements Serializable {

    /**
     * 科目是大科目 subject 和 小科目 public
     */
    public List<SubjectBean> subject;
    /**
     * Binds JSON key public to publicX, because public is a Java keyword.
     */
    @SerializedName("public")
    public List<PublicBean> publicX;

    public static class SubjectBean implements Serializable {
        /**
         * id is a String while sort, column_id, type and status are ints that default to 0 when
         * absent.
         */
        public String id;
        public int sort;
        public String title;
        public String created_at;
        public int column_id;
        public int type;
        public int status;
        public String updated_at;
        public String ntitle;
        public String column_name;
    }

    public static class PublicBean implements Serializable {
        public String id;
        public int sort;
        public String title;
        public String created_at;
        public int column_id;
        public int type;
        public int status;
        public String updated_at;
        public String ntitle;
        public String column_name;

    }
}
