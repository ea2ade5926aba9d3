/*
 * Serializable advert entry mixing strings and ints; subject_id and column_id are typed Object, so
 * they accept any value shape.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class AdversBean implements Serializable {

    public String id;
    public String title;
    public String thumb;
    public String sort;
    public String urls;
    public String cat_id;
    public Object subject_id;
    public Object column_id;
    public String good_id;
    public int type_urls;
    public String created_at;
    public String updated_at;
    public String cat_title;
    public String subject_title;
    public String column_title;

    public String status;
    public String app;
    public int is_plus;
    /**
     * The only field with a default, so it reads as empty rather than null when never set.
     */
    public String and_urls = "";
}
