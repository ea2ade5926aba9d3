/*
 * Stores one score record with ids, a title and per-part scores; every field is a String, so
 * numeric ones need parsing before math.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuFenRecordBean implements Serializable {

    public String id;
    public String eid;
    public String uid;
    public String column_id;
    public String total; // 总分
    public String ending; // 是否交卷
    @SerializedName("do")
    public String doX; // 完成度
    public String score; // 估分
    public String radio_score; // 单选、多选
    public String check_score; // 不定项
    public String textarea_score; // 阅读理解、简答题
    public String created_at;
    public String updated_at;
    public String title;

}
