/*
 * Holds two lists of subject entries, each with a title, column name, id and ntitle. Both lists
 * start empty, so a missing key yields size zero rather than null.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubjectListBean implements Serializable{

    /**
     * public is a Java keyword, so the JSON key public is mapped onto publicX.
     */
    @SerializedName("public")
    public List<PublicBean> publicX = new ArrayList<>();
    public List<SubjectBean> subject = new ArrayList<>();

    public static class PublicBean implements Serializable{
        public String title;
        public String column_name;
        public String id;
        public String ntitle;
    }

    public static class SubjectBean implements Serializable{
        public String title;
        public String column_name;
        public String id;
        public String ntitle;
    }
}
