/*
 * Plain course record where ids, prices, counts and flags such as is_buy and is_free are all
 * strings, and tickets, a double, is the only numeric field.
 */
package com.renvenia.yitiku.bean;

public class CourseBean {

    public String id;
    public String column_id;
    public String subject_id;
    public String title;
    public String thumb;
    public String price;
    public String money;
public String is_put;
    public String created_at;
    public String updated_at;
    public String is_mail;
    public String column_name;
    public String subject_name;
    /**
     * As a double, tickets can lose exactness in sums: 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double tickets;
    public String is_buy;
    public String amount;
    public String status;
    public String province_id;
    public String pattern_id;
    public String attr_name;
    public String years;
    public String content;
    public String service;
    public String is_free;
    public String apply_num;
    public String rebate;
    public String teacher_id;
    public String sort;
    public String commission;
    public String postage;
}
