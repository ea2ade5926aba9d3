/*
 * A flat Serializable record with descriptive, pricing, timing and status fields, all held as
 * strings. Flags such as is_do, is_free, is_exam and is_start are strings too, so checks on them
 * must compare text rather than booleans.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class WanRenMoKaoBean implements Serializable {
    public String id;
    public String attr;
    public String title;
    public String desc;
    public String urls;
    public String score;
    public String price;
    public String star;
    public String subject_id;
    public String column_id;
    public String province_id;
    public String type;
    public String times;
    public String group_id;
    public String rank;
    public String sort;
    public String stop;
    public String status;
    public String stime;
    public String is_estimate;
    public String is_exam;
    public String is_start;
    public String created_at;
    public String updated_at;

    public String is_do;
    public String years;
    public String isdiff;
    public String invite;
    public String click;
    public String is_free;
    public String urls_time;


}
