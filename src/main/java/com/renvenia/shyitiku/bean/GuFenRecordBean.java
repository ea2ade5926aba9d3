/*
 * Serializable record of one attempt in which every value, scores and counts included, is held as
 * a String. Gson's SerializedName routes the JSON key "do" into doX.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuFenRecordBean implements Serializable {

    public String id;
    public String eid;
    public String uid;
    @SerializedName("do")
    public String doX;
    public String score;
    public String total;
    public String created_at;
    public String updated_at;
    public String ending;
    public String column_id;
    public String title;
    public String check_score;
    public String radio_score;
    public String textarea_score;
}
