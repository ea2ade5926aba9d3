/*
 * Carries one record's title, counters and integral as strings, with "do" bound to doX by
 * @SerializedName because do is a Java keyword.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JiFenDuiHuanBean implements Serializable {

    public String title;
    @SerializedName("do")
    public String doX;
    public String share;
    public String invite;
    public String thumb;
    public String integral;
    public String total;
    public String column_name; // 科目
    public String subject_name; // 章节名称

}
