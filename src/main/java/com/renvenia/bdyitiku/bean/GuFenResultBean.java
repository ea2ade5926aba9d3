/*
 * Carries a scoring result; unlike GuFenRecordBean, the part scores here are doubles and the
 * counters ints, while score and total stay strings.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class GuFenResultBean {

    public String title;
    public int id, total_nums, doNums; // 总题数、答题数
    public int radio, checkbox, textarea, indefinite;
    public String score, uid, eid, column_id, created_at, updated_at, ending, total; // 获得分数
    public double radio_score, check_score, textarea_score, indefinite_score = 0; // 单选题分数
    public int click;
    @SerializedName("do")
    public int doX;
}
