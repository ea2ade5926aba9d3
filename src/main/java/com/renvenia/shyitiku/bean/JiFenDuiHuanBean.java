/*
 * Serializable record whose values are all strings. Gson's SerializedName fills doX from the JSON
 * key "do", which cannot be a Java field name.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JiFenDuiHuanBean implements Serializable {

    public String total;
    public String invite;
    public String share;
    public String title;
    public String thumb;
    public String subject_name;
    public String column_name;
    @SerializedName("do")
    public String doX;
    public String integral;
}
