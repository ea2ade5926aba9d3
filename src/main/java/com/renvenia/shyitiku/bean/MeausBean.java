/*
 * Plain record with an int id and string title, urls, icon and status values. urls_app is an int
 * that starts at 0.
 */
package com.renvenia.shyitiku.bean;

public class MeausBean {
    public int id;
    public String title;
    public String urls;
    public int urls_app = 0;
    public String icon;
    public String status;
    public String sort;
    public String created_at;
    public String updated_at;
    public String type;
    public String is_hot;
}
