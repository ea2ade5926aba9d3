/*
 * Holds one listed item's ids, titles, price and counters as strings, an int is_free, and a File
 * field for a location on disk.
 */
package com.renvenia.bdyitiku.bean;

import java.io.File;
import java.io.Serializable;

public class MindMapBean implements Serializable {

    public String id;
    public String column_id;
    public String column_title;
    public String subject_title;
    public String subject_id;
    public String title, desc, shareId, price;
    public String sort;
    public String urls;
    public String status;
    public String created_at;
    public String updated_at;
    public String click, invite, subject_name, column_name; //查看次数
    public int is_free; // 是否收费

    public File file;

}
