/*
 * Holds one news article as flat public fields. Every field is a String, so counts and flags such
 * as zan, click, is_click and is_coll must be parsed or compared as text by callers.
 */
package com.renvenia.shyitiku.bean;

public class NewsBean {

    public String id;
    public String column_id;
    public String isindex;
    public String title;
    public String urls;
    public String content;
    public String keywords;
    public String description;
    public String thumb;
    public String author;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public String zan;
    public String click;
    public String is_click;
    public String is_coll;
    public String cat_id;
    public String column_name;
    public String cat_name;


}
