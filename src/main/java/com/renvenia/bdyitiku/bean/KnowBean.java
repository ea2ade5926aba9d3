/*
 * Holds one know entry's ids, text, price and counters, all as strings, plus a shareId.
 */
package com.renvenia.bdyitiku.bean;

public class KnowBean {

    public String id;
    public String title;
    public String desc;
    public String price;
    public String column_id;
    public String subject_id;
    public String is_free;
    public String click;
    public String column_name;
    public String subject_name;
    public String shareId;
}
