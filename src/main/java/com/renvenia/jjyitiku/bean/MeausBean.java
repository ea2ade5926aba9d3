/*
 * Holds one entry with an int id, an int urls_app starting at 0 and string fields; the class is
 * not Serializable.
 */
package com.renvenia.jjyitiku.bean;

public class MeausBean {

    public int id;
    public String sort;
    public String icon;
    public String type;
    public String title;
    public String urls;
    public int urls_app = 0;
    public String status;
    public String created_at;
    public String updated_at;
    public String is_hot;
}
