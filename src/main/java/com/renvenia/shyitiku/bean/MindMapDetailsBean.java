/*
 * Serializable details record with strings for all scalar values and a list of KnowBean entries in
 * know. Gson's SerializedName maps the JSON key "do" onto doX, since do is a Java keyword.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MindMapDetailsBean implements Serializable {

    public String id;
    public String title;
    public String column_id;
    public String column_name;
    public String subject_name;
    public String desc;
    public String price;
    public String click;
    public String urls;
    public String status;
    public String created_at;
    public String updated_at;
    public String sort;
    public String thumb;
    public String is_free;
    public String invite;
    @SerializedName("do")
    public String doX;
    public String share;
    public String shareId;
    public String subject_id;
    public List<KnowBean> know;
}
