/*
 * Describes one entry with ids, titles, status, is_join and join_num as strings and total as an
 * int. It implements Serializable, so the whole entry can be serialized.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class RandomBean implements Serializable {

    public String id;
    public String type;
    public String column_id;
    public String column_name;
    public String title;
    public String ntitle;
    public String sort;
    public String status;
    public String is_join;
    public int total;
    public String join_num;
    public String created_at;
    public String updated_at;

}
