/*
 * Holds one entry's detail record, all strings, including total, score and today; unlike
 * RandomBean, total here is a string.
 */
package com.renvenia.yitiku.bean;

public class RandomDetailsBean {

    public String id;
    public String title;
    public String ntitle;
    public String column_id;
    public String total;
    public String status;
    public String type;
    public String sort;
    public String created_at;
    public String updated_at;
    public String column_name;
    public String score;
    public String today;
}
