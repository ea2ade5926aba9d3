/*
 * Serializable record of string metadata, an int is_free and a java.io.File. File is itself
 * Serializable, so the bean can still be serialized as a whole.
 */
package com.renvenia.shyitiku.bean;

import java.io.File;
import java.io.Serializable;

public class MindMapBean implements Serializable {

    public String id;
    public String title;
    public String subject_id;
    public String column_id;
    public String desc;
    public String price;
    public String urls;
    public String created_at;
    public String updated_at;
    public String sort;
    public String click;
    public String subject_name;
    public String column_name;
    public String column_title;
    public String subject_title;
    public String invite;
    public String status;
    public File file;
    public String shareId;
    /**
     * is_free is an int here but a String in MindMapDetailsBean.
     */
    public int is_free;
}
