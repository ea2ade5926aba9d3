/*
 * Holds one entry with a title, a link, an icon, a hot flag and a sort value. urls_app defaults to
 * 0.
 */
package com.renvenia.yitiku.bean;

public class MeausBean {


    public int id;
    public String type;
    public String title;
    public String urls;
    public int urls_app = 0;
    public String is_hot;
    public String sort;
    public String icon;
    public String created_at;
    public String updated_at;
    public String status;
}
