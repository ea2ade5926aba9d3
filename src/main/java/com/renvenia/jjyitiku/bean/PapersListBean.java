/*
 * One mock exam paper in a list, flat and Serializable, with the same fields as the nested paper
 * type in the details bean except that is_free and do_type are ints.
 */
package com.renvenia.jjyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 模拟试题
 */
public class PapersListBean implements Serializable{

    /**
     * Java forbids do as a field name, so the annotation binds JSON key do to doX.
     */
    @SerializedName("do")
    public String doX;
    public String id;
    public String column_id;
    public String subject_id;
    public String years;
    public String type;
    public String isdiff;
    /**
     * An int here but a String in the details type, so an absent value reads as 0 rather than
     * null.
     */
    public int is_free;
    public String title;
    public String desc;
    public String star;
    public String click;
    public String nums;
    public String times;
    public String stop;
    public String sort;
    public String price;
    public String stime;
    public String etime;
    public String attr;
    public String is_estimate;
    public String is_exam;
    public String invite;
    public String status;
    public int do_type;
    public String created_at;
    public String updated_at;
    public String urls;
    public String subject_name;
    public String column_name;
    public String group_id;
    public String province_id;
    public String do_chapter;
    public String do_exam;
    public String urls_time;

}
