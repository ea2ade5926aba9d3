/*
 * Serializable column entry with a subject list and a public list, both starting empty; the two
 * nested types have identical fields but are separate classes.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnListBean implements Serializable {

    public String times;
    /**
     * share_title and share_thumb are Object while share_desc is String, so the first two need a
     * type check before use.
     */
    public Object share_title;
    public String share_desc;
    public Object share_thumb;
    public String created_at;
    public String updated_at;

    public int id;
    public int status;
    public String title;
    public String ntitle;


    public String thumb;
    public String urls;

    public int sort;
    public int type;
    public boolean flag = false;

    public int par_id;
    public int column_id;

    public String column_name;
    /**
     * public is a Java keyword, so Gson maps the JSON key public onto publicX.
     */
    @SerializedName("public")
    public List<PublicBean> publicX = new ArrayList<>();
    public List<SubjectBean> subject = new ArrayList<>();

    public static class SubjectBean implements Serializable {
        public int id;
        public int column_id;
        public String title;
        public String ntitle;
        public int sort;
        public int type;
        public int status;
        public String created_at;
        public String updated_at;
        public String column_name;
    }
    public static class PublicBean implements Serializable {
        public int id;
        public int column_id;
        public String title;
        public String ntitle;
        public int sort;
        public int type;
        public int status;
        public String created_at;
        public String updated_at;
        public String column_name;
    }

}
