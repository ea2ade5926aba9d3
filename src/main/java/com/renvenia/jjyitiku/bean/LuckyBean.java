/*
 * Holds one entry with odds, nums and items stored as strings, so any arithmetic on them must
 * parse first.
 */
package com.renvenia.jjyitiku.bean;

public class LuckyBean {

    public String id;
    public String group_id;
    public String type;
    public String items;
    public String thumb;
    public String title;
    public String odds;
    public String nums;
    public String created_at;
    public String updated_at;
}
