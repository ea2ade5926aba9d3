/*
 * Holds one item's ids, names, price, free flag and click count, with every value kept as a
 * string.
 */
package com.renvenia.yitiku.bean;

public class KnowBean {


    public String id;
    public String title;
    public String desc;
    public String shareId;
    public String subject_id;
    public String subject_name;
    public String column_id;
    public String column_name;
    public String is_free;
    public String price;
    public String click;
}
