/*
 * Holds the outcome of an estimate attempt: counts by question kind, part scores as doubles, and
 * the total score and ending kept as strings.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

public class GuFenResultBean {

    public double indefinite_score = 0;
    public int radio;
    public int checkbox;
    public int indefinite;
    public int textarea;
    public int click;
    public int id;
    public String uid;
    public String column_id;
    public String eid;
    /**
     * Gson reads the key "do" into doX. Here it is an int, whereas GuFenRecordBean keeps it as a
     * String.
     */
    @SerializedName("do")
    public int doX;
    public String total;
    public String ending;
    public String score;
    public double check_score;
    public double radio_score;
    public double textarea_score;
    public String created_at;
    public String updated_at;
    public int total_nums;
    public String title;
    public int doNums;
}
