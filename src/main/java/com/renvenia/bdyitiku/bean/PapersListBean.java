/*
 * Describes one exam paper in a list, using the same field names as PapersDetailsBean.PaperBean.
 */
package com.renvenia.bdyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PapersListBean implements Serializable {

    public String id;
    public String title;
    public String attr;
    public String nums;
    public String desc;
    public String times;
    public String invite;
    public String stime;
    public String etime;
    public String status;
    public String star;
    public String years;
    public String sort;
    public String created_at;
    public String updated_at;
    public String column_id;
    public String subject_id;
    public String column_name;
    public String subject_name;
    public String isdiff;
    public String click;
    public String group_id;
    public String is_estimate;
    /**
     * do_type and is_free are ints here, so Gson needs a number or a numeric string for them; a
     * non-numeric value makes parsing fail, and a missing key leaves 0.
     */
    public int do_type;
    public String do_chapter;
    public String do_exam;
    public int is_free;
    public String price;
    /**
     * Maps the JSON key do, a Java keyword, onto doX.
     */
    @SerializedName("do")
    public String doX;
    public String stop;
    public String is_exam;
    public String type;
    public String urls;
    public String urls_time;
    public String province_id;

}
