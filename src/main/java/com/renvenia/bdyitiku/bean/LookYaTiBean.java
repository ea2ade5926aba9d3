/*
 * Holds one paper's settings like the other paper beans, but nearly every field is a String; only
 * nums and type are ints.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookYaTiBean implements Serializable {

    public int nums;
    public int type;
    public String id;
    public String title;
    public String times;
    public String price;
    public String sort;
    public String subject_id;
    public String column_id;
    public String click;
    public String is_free;
    public String attr;
    public String is_estimate;
    public String invite;
    public String status;
    public String isdiff;
    public String do_type;
    public String do_exam;
    public String do_chapter;
    public String province_id;
    public String group_id;
    public String urls;
    public String desc;
    public String star;
    public String years;
    public String is_exam;
    public String column_name;
    public String subject_name;
    /**
     * stime, etime and stop are strings, so parse them before any numeric comparison.
     */
    public String stime;
    public String etime;
    public String stop;
    public String created_at;
    public String updated_at;
    public String urls_time;
    public String is_ytk;

    @SerializedName("do")
    public String doX;

}
