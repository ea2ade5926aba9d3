/*
 * Describes one goods item with string fields, except money, which is a double. Gson therefore
 * needs a number or a numeric string for money, which defaults to 0.0 when absent.
 */
package com.renvenia.bdyitiku.bean;

public class PutGoodsBean  {

    public String id;
    public String title;
    public String desc;
    public String nickname;
    public String column_id;
    public String subject_id;
    public String thumb;
    public String price;
    public double money;
    public String postage;
    public String content;
    public String created_at;
    public String updated_at;
    public String packs;
    public String type;
    public String click;
    public String invite;
    public String isput;
    public String status;

}
