/*
 * Holds the details of one item: ids, text, price, share fields and a list of KnowBean entries,
 * with the key "do", a Java keyword, bound to doX.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MindMapDetailsBean implements Serializable {

    public String id;
    public String column_id;
    public String column_name;
    public String subject_id;
    public String shareId;
    public String title, desc;
    public String sort;
    public String urls;
    public String status;
    public String created_at;
    public String updated_at;
    public List<KnowBean> know;
    public String subject_name;
    public String share;
    public String thumb;
    public String price;
    /**
     * is_free is a String here but an int in MindMapBean, so checks on it differ between the two.
     */
    public String is_free;
    @SerializedName("do")
    public String doX; // 学习人次
    public String invite;
    public String click; // 浏览人次
}
