/*
 * Splits subjects into a public list and a subject list whose item classes have identical fields.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubjectListBean implements Serializable {

    /**
     * public is a Java keyword, so the annotation maps the JSON key public onto publicX; without
     * it this list would stay null after parsing.
     */
    @SerializedName("public")
    public List<PublicBean> publicX;
    public List<SubjectBean> subject;

    public static class PublicBean implements Serializable {

        public String id;
        public int column_id;
        public String column_name;
        public String title;
        public String ntitle;
        public int type;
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
        public int type;
        public int sort;
        public int status;
        public String created_at;
        public String updated_at;

    }


}
