/*
 * Holds one lucky entry: thumb, group_id, nums, items and odds, each a String, so odds need
 * parsing before math.
 */
package com.renvenia.bdyitiku.bean;

public class LuckyBean {

    public String id;
    public String thumb;
    public String group_id;
    public String nums;
    public String title;
    public String type;
    public String items;
    public String odds;
    public String created_at;
    public String updated_at;


}
