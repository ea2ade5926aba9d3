/*
 * Holds one item's today, total and score values alongside its titles and column, all as strings,
 * and it is not Serializable.
 */
package com.renvenia.bdyitiku.bean;

public class RandomDetailsBean  {

    public String today;
    public String total;
    public String score;
    public String id;
    public String title;
    public String ntitle;
    public String column_id;
    public String column_name;
    public String type;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
}
