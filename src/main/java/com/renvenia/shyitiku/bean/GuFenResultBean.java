/*
 * Result of one attempt, with per-kind question counts as ints, per-kind scores as doubles, and
 * the overall score and total as strings. The JSON key "do" fills doX.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class GuFenResultBean {

    public int id;
    public String eid;
    public String uid;
    @SerializedName("do")
    public int doX;
    public String score;
    public String total;
    public String created_at;
    public String updated_at;
    public String ending;
    public int radio;
    public int checkbox;
    public int textarea;
    public double radio_score;
    public double check_score;
    public double textarea_score;
    /**
     * Starts at 0, the same as the other score doubles beside it.
     */
    public double indefinite_score=0;//不定项得分
    public String title;
    public int click;
    public String column_id;
    public int doNums;
    public int total_nums;
    public int indefinite;//不定项题的数量
}
