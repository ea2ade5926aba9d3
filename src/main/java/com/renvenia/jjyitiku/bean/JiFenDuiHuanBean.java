/*
 * Holds string fields only; SerializedName maps the JSON key do, a Java keyword, onto doX.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JiFenDuiHuanBean implements Serializable {

    public String integral;
    public String invite;
    public String total;
    public String share;
    public String subject_name;
    public String thumb;
    public String column_name;
    @SerializedName("do")
    public String doX;
    public String title;


}
