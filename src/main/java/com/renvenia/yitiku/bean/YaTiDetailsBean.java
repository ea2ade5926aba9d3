/*
 * A Serializable detail record with ids, column and subject ids, descriptive strings, counters
 * held as ints, and a list of KnowBean entries.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YaTiDetailsBean implements Serializable {

    public int id;
    public int par_id;
    public String title;
    public int column_id;
    public int subject_id;
    public String desc;
    public String thumb;
    public String urls;
    public String content;
    public String price;
    public String share;
    public int invite;
    public int click;
    public int total;
    public int integral;
    public int status;
    public int is_free;
    public int sort;
    public String created_at;
    public String updated_at;
    public String column_name;
    public String subject_name;
    /**
     * do is a Java keyword, so the JSON key do is mapped onto doX.
     */
    @SerializedName("do")
    public int doX;
    public List<KnowBean> know;

}
