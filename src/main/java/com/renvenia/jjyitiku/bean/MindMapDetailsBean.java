/*
 * Holds one detail record made of string fields and a list of KnowBean entries under know.
 * SerializedName maps the JSON key do, a Java keyword, onto the String doX.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MindMapDetailsBean implements Serializable {


    public String id;
    public String title;
    public String column_id;
    public String subject_id;
    /**
     * is_free is a String here but an int in MindMapBean.
     */
    public String is_free;
    public String price;
    public String created_at;
    public String updated_at;
    public String column_name;
    public String subject_name;
    public String click;
    @SerializedName("do")
    public String doX;
    public String shareId;
    public String invite;
    public String desc;
    public String urls;
    public String status;
    public String sort;
    public String thumb;
    public String share;
    public List<KnowBean> know;

}
