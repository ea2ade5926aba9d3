/*
 * Holds one item's names, title and thumb, and its counts, all as strings.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JiFenDuiHuanBean implements Serializable {


    public String subject_name;
    public String column_name;
    /**
     * Gson reads the key "do" into doX, because do is a Java keyword.
     */
    @SerializedName("do")
    public String doX;
    public String invite;
    public String share;
    public String total;
    public String integral;
    public String title;
    public String thumb;
}
