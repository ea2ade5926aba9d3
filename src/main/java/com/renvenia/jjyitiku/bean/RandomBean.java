/*
 * Serializable entry for a random question set; total is an int while join_num and the other
 * counts stay strings.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

/**
 * 智能摇题:在我的界面点击智能摇题
 */
public class RandomBean implements Serializable {

    public String id;
    public String column_id;
    public String title;
    public String ntitle;
    public String sort;
    public String type;
    public int total;
    public String is_join; //是否参与 1和-1
    public String status;
    public String created_at;
    public String updated_at;
    public String join_num;
    public String column_name;

}
