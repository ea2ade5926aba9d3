/*
 * Splits a subject response into two lists, publicX and subject. PublicBean and SubjectBean have
 * the same field names and types and differ only in field order, so they hold the same data under
 * different types.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubjectListBean implements Serializable {

    /**
     * Gson fills this from the JSON key public, which is a Java keyword and so cannot be the field
     * name.
     */
    @SerializedName("public")
    public List<PublicBean> publicX;
    public List<SubjectBean> subject;

    public static class PublicBean implements Serializable {

        public String id;
        public int type;
        public int column_id;
        public String column_name;
        public String title;
        public String ntitle;
        public int sort;
        public int status;
        public String created_at;
        public String updated_at;
    }

    public static class SubjectBean implements Serializable {

        public String id;
        public int column_id;
        public String column_name;
        public String title;
        public String ntitle;
        public int sort;
        public int status;
        public String created_at;
        public String updated_at;
        public int type;
    }
}
