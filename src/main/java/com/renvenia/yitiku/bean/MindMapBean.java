/*
 * Holds one file resource with its link, suffix, local File, pricing and names. It can also be
 * built from just a title, a link and an image value.
 */
package com.renvenia.yitiku.bean;

import java.io.File;
import java.io.Serializable;

public class MindMapBean implements Serializable {
    public String id;
    public String title;
    public String suffix;
    public String urls;
    public String column_id;
    public String subject_id;
    /**
     * click starts as "0" and print as an empty string, so both read as values rather than null
     * when none is supplied.
     */
    public String click = "0";
    public File   file;
    public String created_at;
    public String updated_at;
    public String invite;
    public String desc;
    public int    is_free;
    public String price;
    public String column_title;
    public String subject_title;
    public String shareId;
    public String status;
    public String sort;
    public String subject_name;
    public String column_name;
    public String years;
    public int image;//标记用的
    public int index;//标记用的
    public String print = "";//打印次数

    public MindMapBean() {
    }

    /**
     * This constructor sets only title, urls and image, so every other field keeps its default:
     * null, 0, "0" for click or "" for print.
     */
    public MindMapBean(String title, String urls, int image) {
        this.title  = title;
        this.urls   = urls;
        this.image  = image;
    }
}
