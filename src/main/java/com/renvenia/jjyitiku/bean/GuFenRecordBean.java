/*
 * Holds one saved record with every field, including score, do and the three part scores, as a
 * string, so callers parse before comparing or summing.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuFenRecordBean implements Serializable {

    public String id;
    public String uid;
    public String column_id;
    public String title;
    public String total;
    public String score;
    @SerializedName("do")
    public String doX;
    public String eid;
    public String radio_score;
    public String check_score;
    public String textarea_score;
    public String created_at;
    public String updated_at;
    public String ending;
}
