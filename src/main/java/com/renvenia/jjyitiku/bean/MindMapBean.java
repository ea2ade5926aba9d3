/*
 * Holds one entry's details as public fields, with is_free as an int and a java.io.File that
 * travels with the bean when it is serialized, since File is Serializable.
 */
package com.renvenia.jjyitiku.bean;

import java.io.File;
import java.io.Serializable;

public class MindMapBean implements Serializable {

    public String id;
    public String title;
    public String subject_id;
    public String column_id;
    public int is_free;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public String subject_title;
    public String column_title;
    public String subject_name;
    public String column_name;
    public String invite;
    public String shareId;
    public String desc;
    public String click;
    public String price;
    public String urls;
    public File file;

}
