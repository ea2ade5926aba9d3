/*
 * Carries the same news fields as the list item type, but implements Serializable, so a whole
 * instance can be written and read back through Java serialization.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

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
    public String content;
    public String is_coll;
    public String is_click;

}
