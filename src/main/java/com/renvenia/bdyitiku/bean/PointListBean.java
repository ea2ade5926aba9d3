/*
 * Holds one point entry with its title, content, sort, parent points_id and is_learning flag, all
 * as strings.
 */
package com.renvenia.bdyitiku.bean;

public class PointListBean  {

    public String id;
    public String title;
    public String content;
    public String sort;
    public String points_id;
    public String is_learning;
    public String created_at;
    public String updated_at;
}
