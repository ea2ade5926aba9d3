/*
 * Holds one news item as public, mutable String fields with only the implicit no-argument
 * constructor, so any field not assigned stays null.
 */
package com.renvenia.jjyitiku.bean;

public class NewsBean {

    public String id;
    public String column_id;
    public String cat_id;
    public String title;
    public String sort;
    public String click;
    public String zan;
    public String thumb;
    public String author;
    public String urls;
    public String description;
    public String keywords;
    public String status;
    public String isindex;
    public String created_at;
    public String updated_at;
    public String cat_name;
    public String column_name;
    /**
     * is_coll and is_click are text, so checks on them compare strings, not numbers.
     */
    public String is_coll;
    public String is_click;
    public String content;
}
