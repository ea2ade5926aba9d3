/*
 * Holds one paper's settings. nums and type are ints, and every other value is a string, so any
 * arithmetic on the rest needs parsing first.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookYaTiBean implements Serializable {


    public String id;
    public String subject_id;
    public String column_id;
    public String is_ytk;
    public int nums;
    public String title;
    public String price;
    public String star;
    public String is_free; // 是否收费  1是免费  0是收费需要购买
    public String desc;
    public String invite;
    public String attr;
    public String click;
    public String group_id;
    public String stop;
    public String do_exam;
    public String do_chapter;
    public String do_type;
    public String etime;
    public String is_estimate;
    public String is_exam;
    public String years;
    public String status;
    public String column_name;
    public String sort;
    public String subject_name;
    public String isdiff;
    public String times;
    /**
     * Gson reads the key "do" into doX, since do is a Java keyword and cannot be a field name.
     */
    @SerializedName("do")
    public String doX;
    public String urls;
    public String urls_time;
    public String stime;
    public String province_id;
    public int type;
    public String created_at;
    public String updated_at;
}
