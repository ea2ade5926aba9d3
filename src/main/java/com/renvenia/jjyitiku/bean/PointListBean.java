/*
 * One point item, with its learning state kept as text.
 */
package com.renvenia.jjyitiku.bean;

public class PointListBean{

    public String id;
    public String points_id;
    public String title;
    public String content;
    public String sort;
    public String is_learning; //0学习 -1没学习 1已学习
    public String created_at;
    public String updated_at;
}
