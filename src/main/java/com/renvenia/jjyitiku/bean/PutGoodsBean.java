/*
 * A goods record with String fields except money, a double that defaults to 0.0 when unset.
 */
package com.renvenia.jjyitiku.bean;

public class PutGoodsBean {

    public String id;
    public String column_id;
    public String title;
    public String price;
    public String content;
    public String desc;
    public String packs;
    public String invite;
    public String status;
    public String created_at;
    public String updated_at;
    public String isput;
    public String subject_id;
    public String type;
    public String click;
    public String thumb;
    public double money;
    public String nickname;
}
