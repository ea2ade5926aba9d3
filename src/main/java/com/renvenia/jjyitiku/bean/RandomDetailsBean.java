/*
 * Detail record for a random question set; every field, including total and score, is a String.
 */
package com.renvenia.jjyitiku.bean;

public class RandomDetailsBean {

    public String id;
    public String column_id;
    public String title;
    public String ntitle;
    public String sort;
    public String type;
    public String total;
    public String score;
    public String status;
    public String created_at;
    public String updated_at;
    public String column_name;
    public String today;
}
