/*
 * Holds the same identifying fields as RandomBean plus total, score and today, all as strings.
 * Unlike RandomBean, it does not implement Serializable.
 */
package com.renvenia.shyitiku.bean;

public class RandomDetailsBean {

    public String id;
    public String type;
    public String column_id;
    public String column_name;
    public String title;
    public String ntitle;
    public String sort;
    public String status;
    public String created_at;
    public String updated_at;
    public String total;
    public String score;
    public String today;


}
