/*
 * Serializable record of one result: totals, a do count and scores, the scores kept as strings.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClearEsimateBean implements Serializable {

    public String id;
    public String uid;
    public String column_id;
    public String eid;
    public int total;
    /**
     * do is reserved in Java, so the JSON key do maps onto doX.
     */
    @SerializedName("do")
    public int doX;
    public String score;
    public String ending;
    public String radio_score;
    public String check_score;
    public String textarea_score;
    public String title;
    public String created_at;
    public String updated_at;

}
