/*
 * Serializable holder for one row of a paper list: ids, names, flags, counters and the do value.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PapersListBean implements Serializable {

    public String id;
    public String title;
    public String subject_id;
    public String column_id;
    public String column_name;
    public String subject_name;
    /**
     * is_free and do_type are ints here, while PapersDetailsBean keeps is_free as a string;
     * missing keys leave them at 0.
     */
    public int is_free;
    public String nums;
    public String status;
    public String province_id;
    public String group_id;
    public String is_exam;
    public String is_estimate;
    public String sort;
    public String updated_at;
    public String price;
    public String click;
    public String star;
    /**
     * Reads the JSON key "do" into doX.
     */
    @SerializedName("do")
    public String doX;
    public String type;
    public String created_at;
    public String isdiff;
    public String years;
    public String do_chapter;
    public String do_exam;
    public int do_type;

}
