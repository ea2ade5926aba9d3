/*
 * Describes one entry of a points list. is_learning and every other field are strings, so any flag
 * check compares text.
 */
package com.renvenia.shyitiku.bean;

public class PointListBean {

    public String id;
    public String points_id;
    public String sort;
    public String title;
    /**
     * 内容
     */
    public String content;
    public String created_at;
    public String updated_at;
    public String is_learning;

}
