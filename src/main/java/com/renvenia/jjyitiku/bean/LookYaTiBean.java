/*
 * Holds one paper entry in which nearly every field is a String, even years, stime and is_free;
 * only type and nums are ints.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookYaTiBean implements Serializable {


    public String id;
    public int type;
    public String times;
    public String years;
    public String title;
    public String is_exam;
    public String is_estimate;
    public String is_free;
    public String column_id;
    public String subject_id;
    public String price;
    public String click;
    public String star;
    public String desc;
    public String status;
    public String urls;
    public String created_at;
    public String updated_at;
    public String stime;
    public String etime;
    public String attr;
    public String stop;
    public String subject_name;
    public String column_name;
    public int nums;
    public String sort;
    public String group_id;
    public String urls_time;
    public String isdiff;
    public String do_type;
    public String do_chapter;
    public String do_exam;
    /**
     * Maps the JSON key do, a Java keyword, onto doX.
     */
    @SerializedName("do")
    public String doX;
    public String invite;
    public String province_id;
    /**
     * is_ytk appears only in this bean, not in the otherwise similar HomeBean paper classes.
     */
    public String is_ytk;
}
