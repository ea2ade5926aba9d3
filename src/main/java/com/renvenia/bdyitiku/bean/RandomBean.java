/*
 * Describes one item with titles, column and counts. total is an int, while the other counters and
 * flags, such as join_num and is_join, stay strings.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class RandomBean implements Serializable {

    public String id;
    public String title;
    public String ntitle;
    public String column_id;
    public String column_name;
    public String type;
    public int total;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public String is_join;
    public String join_num;
}
