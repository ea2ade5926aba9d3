/*
 * Holds one downloadable resource: its ids, link, suffix, size, price and purchase flags, plus a
 * local File. Because it is Serializable, the File and the strings travel with it when it is
 * serialized.
 */
package com.renvenia.yitiku.bean;

import java.io.File;
import java.io.Serializable;

public class DownloadBean implements Serializable {
    public String id;
    public String column_id;
    public String subject_id;
    public String type;
    public String created_at;
    public String updated_at;
    public String urls;
    public String suffix;
    public File   file;
    public String description;
    public String title;
    public String click;
    public double size;
    public String price;
    public String is_free;
    public String is_down;
    public String subject_title;
    public String sort;
    public String column_title;
    public String is_buy;
    public String course_id;
}
