/*
 * Holds one point entry: ids, title, content, sort, timestamps and is_learning text.
 */
package com.renvenia.yitiku.bean;

public class PointListBean {

    public String id;
    public String points_id;
    public String title;
    public String content;
    public String sort;
    public String created_at;
    public String updated_at;
    public String is_learning;
}
