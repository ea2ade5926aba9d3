/*
 * Serializable course detail record; every field is a String except tickets, which nests a
 * TicketBean.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class CourseDetailsBean implements Serializable {

    public String id;
    public String province_id;
    public String column_id;
    public String subject_id;
    public String title;
    public String content;
    public String thumb;
    public String pattern_id;
    public String teacher_id;
    public String years;
    public String money;
    public String price;
    public String service;
    public String status;
    public String is_free;
    public String sort;
    public String created_at;
    public String updated_at;
    public String apply_num;
    public String rebate;
    public String is_buy;
    public String column_name;
    public String subject_name;
    public String nickname;

    /**
     * Java serialization of this object also writes tickets, which succeeds only if its type is
     * Serializable or the field is null.
     */
    public TicketBean tickets;
    public String is_put;
}
