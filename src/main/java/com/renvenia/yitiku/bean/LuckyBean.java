/*
 * Holds one prize entry with its type, title, thumb, count, items and odds, all as strings.
 */
package com.renvenia.yitiku.bean;

public class LuckyBean {

    public String id;
    public String type; //1金币，2红包
    public String title;
    public String thumb;
    public String nums;
    public String items;
    public String odds;
    public String group_id;
    public String created_at;
    public String updated_at;
}
