/*
 * Plain holder of one column entry: id, parent id, title, thumbnail and timestamps.
 */
package com.renvenia.yitiku.bean;

public class AppColumnBean {
    public int id;
    public String title;
    public String thumb;
    public int par_id;
    public String created_at;
    public String updated_at;

    public int column_id;
}
