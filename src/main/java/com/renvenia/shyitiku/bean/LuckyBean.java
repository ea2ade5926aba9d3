/*
 * Plain record of one item, with id, title, odds, nums, items, group_id and the other values all
 * kept as strings and no behavior.
 */
package com.renvenia.shyitiku.bean;

public class LuckyBean {

    public String id;
    public String title;
    public String type;
    public String thumb;
    public String odds;
    public String nums;
    public String items;
    public String group_id;
    public String created_at;
    public String updated_at;
}
