/*
 * Holds one news list item: article text and metadata, counters, link fields, and category and
 * column names.
 */
package com.renvenia.yitiku.bean;

public class NewsBean {

    public String id;
    public String cat_id;
    public String title;
    public String keywords;
    public String description;
    public String thumb;
    public String content;
    public String click;
    public String sort;
    public String status;
    public String isindex;
    public String created_at;
    public String updated_at;

    public String urls;
    public String is_coll;
    public String is_click;

    /**
     * type_urls and is_plus are ints while the other flags here are strings, so they default to 0
     * when missing.
     */
    public int type_urls;
    public String and_urls;

    public int is_plus;

    public String cat_name;
    public String column_id;
    public String column_name;
    public String zan;
    public String author; // 作者
}
