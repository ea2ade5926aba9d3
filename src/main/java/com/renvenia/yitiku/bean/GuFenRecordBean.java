/*
 * Holds one past estimate attempt. Every value, including the scores and counts, is kept as a
 * string.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuFenRecordBean implements Serializable {

    public String id;
    public String uid;
    public String column_id;
    public String eid;
    /**
     * Gson reads the key "do" into doX, because do is a Java keyword.
     */
    @SerializedName("do")
    public String doX;
    public String total;
    public String ending;
    public String score;
    public String check_score;
    public String radio_score;
    public String textarea_score;
    public String created_at;
    public String updated_at;
    public String title;
}
