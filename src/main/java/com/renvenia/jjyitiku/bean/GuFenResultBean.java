/*
 * Holds one result in which radio_score, check_score, indefinite_score and textarea_score are
 * doubles while score and total are strings. Unlike the record beans it is not Serializable.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class GuFenResultBean {

    public int id;
    public String uid;
    public String column_id;
    public String title;
    public String total;
    public int total_nums;
    public String score;
    @SerializedName("do")
    public int doX;
    public int doNums;
    public String eid;
    public double radio_score;
    public double check_score;
    /**
     * Explicitly 0, the same as the double default, so a missing value adds nothing when the part
     * scores are summed.
     */
    public double indefinite_score = 0;
    public double textarea_score;
    public String created_at;
    public String updated_at;
    public String ending;
    public int click;
    public int radio;
    public int checkbox;
    public int indefinite;
    public int textarea;
}
