/*
 * Serializable holder for one entry with titles, column, join count and is_join text, an int
 * total, and status, sort and timestamps.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class RandomBean implements Serializable {

    public String id;
    public String title;
    public String ntitle;
    public String column_id;
    public String column_name;
    public String join_num;
    public String is_join;
    public int total;
    public String type;
    public String status;
    public String sort;
    public String created_at;
    public String updated_at;
}
