/*
 * Carries the same string fields as NewsBean but implements Serializable, so an instance can pass
 * through Java serialization, for example as a Bundle extra. The two classes share no type, so a
 * field change in one must be copied to the other.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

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
