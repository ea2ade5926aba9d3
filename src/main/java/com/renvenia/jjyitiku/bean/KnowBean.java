/*
 * Holds one entry of string fields, with price and is_free kept as text; the class is not
 * Serializable.
 */
package com.renvenia.jjyitiku.bean;

public class KnowBean {


    public String id;
    public String column_id;
    public String subject_id;
    public String column_name;
    public String subject_name;
    public String title;
    public String is_free;
    public String price;
    public String shareId;
    public String desc;
    public String click;
}
