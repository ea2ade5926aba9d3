/*
 * Holds the detail record of one mind-map item as public fields: text, price and free flag,
 * category ids and names, counters, share fields, and a list of KnowBean entries.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MindMapDetailsBean implements Serializable {

    public String id;
    public String title;
    public String desc;
    public String price;
    public String thumb;
    public String subject_id;
    /**
     * The JSON key "do" is a Java keyword, so Gson fills doX from it instead.
     */
    @SerializedName("do")
    public String doX;
    public String is_free;
    public String urls;
    public String invite;
    public String column_id;
    public String subject_name;
    public String column_name;
    public String status;
    public String created_at;
    public String updated_at;
    public String sort;
    public String share;
    public String shareId;
    public String click;
    public List<KnowBean> know;
}
