/*
 * Plain record of one item: id, column and subject fields, price, is_free and click, all as
 * strings, plus a shareId string.
 */
package com.renvenia.shyitiku.bean;

public class KnowBean {
    public String id;
    public String column_id;
    public String subject_id;
    public String column_name;
    public String subject_name;
    public String title;
    public String desc;
    public String price;
    public String is_free;
    public String click;
    public String shareId;//分享ID

}
