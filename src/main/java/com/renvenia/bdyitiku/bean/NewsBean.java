/*
 * Holds one news article as flat public fields. Text, media, category and counter values are all
 * kept as strings, as are the is_coll and is_click flags.
 */
package com.renvenia.bdyitiku.bean;

public class NewsBean {

    public String id;
    public String cat_id;
    public String title;
    public String author;
    public String thumb;
    public String content;
    public String keywords;
    public String description;
    public String urls;
    public String isindex;
    public String created_at;
    public String updated_at;
    public String status;
    public String sort;
    public String click;
    public String zan;
    public String column_id;
    public String column_name;
    public String cat_name;
    public String is_coll;
    public String is_click;
}
