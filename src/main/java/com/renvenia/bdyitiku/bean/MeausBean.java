/*
 * Describes one entry with title, icon and urls as strings; urls_app is an int that defaults to 0
 * when the data omits it.
 */
package com.renvenia.bdyitiku.bean;

public class MeausBean {

    public int id;
    public String title;
    public String icon;
    public String is_hot;
    public String type;
    public String sort;
    public String status;
    public String urls;
    public String created_at;
    public String updated_at;
    public int urls_app = 0; // 0内部 ，， 1-外部，， 2-LS课程、FM课程
}
