/*
 * Serializable paper record in which every field except type and nums is a String. That includes
 * the ids, counts and flags that HomeBean.PapersBean holds as ints.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookYaTiBean implements Serializable {

    public String id;
    public String title;
    public int type;
    public String desc;
    public String urls;
    public int nums;
    public String stime;
    public String column_id;
    public String is_exam;
    public String etime;
    public String do_chapter;
    public String do_exam;
    public String do_type;
    public String invite;
    public String attr;
    public String click;
    public String isdiff;
    public String group_id;
    public String is_ytk;
    public String created_at;
    public String updated_at;
    public String sort;
    public String price;
    public String is_free;
    public String star;
    /**
     * The JSON key "do" is mapped onto doX through Gson, since do is a Java keyword; here it is
     * read as a String.
     */
    @SerializedName("do")
    public String doX;
    public String is_estimate;
    public String column_name;
    public String years;
    public String subject_id;
    public String subject_name;
    public String status;
    public String times;
    public String province_id;
    public String urls_time;
    public String stop;
}
