/*
 * Holds one product with ids, text, money as a double, price as a string, pack fields and an
 * isTaoCan flag.
 */
package com.renvenia.yitiku.bean;

public class PutGoodsBean {

    public String id;
    public String column_id;
    public String subject_id;
    public String type;
    public String title;
    public String thumb;
    public double money;
    public String invite;
    public String postage;
    public String is_buy;

    public String desc;
    public String content;
    public String created_at;
    public String updated_at;
    public String status;
    public String click;
    public String nickname;

    public String pack_id;
    public String packs;
    public String isput;
    public String price;

    /**
     * isTaoCan starts false and is a boolean, unlike the record's other flags, which are strings.
     */
    public boolean isTaoCan = false;
}
