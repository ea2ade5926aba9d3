/*
 * Describes a video with ids, a title, timing strings, teacher and course names, and a selected
 * flag.
 */
package com.renvenia.yitiku.bean;

public class VideoBean {

    public boolean selected;
    public String id;
    public String course_id;
    public String title;
    /**
     * Typed Object, but the constructor stores a String here, so readers must cast it.
     */
    public Object thumb;
    public String urls;
    public String times;
    public String jump_time;
    public String duration;
    public String teacher_id;
    public String listen_nums;
    public String click;
    public String status;
    public String sort;
    public String created_at;
    public String updated_at;
    public String teacher_name;
    public String course_name;

    /**
     * Fills only thumb, title, urls and selected, and every other field stays null.
     */
    public VideoBean(String thumb, String title, String urls, boolean selected) {
        this.thumb = thumb;
        this.title = title;
        this.urls = urls;
        this.selected = selected;
    }
}
