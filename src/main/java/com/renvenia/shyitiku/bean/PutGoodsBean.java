/*
 * Describes one goods item with string fields except money, which is a double. The matching fields
 * in PointsGoodsBean.GoodsBean use other types, such as int for id and status and String for
 * money, so the two classes are not interchangeable.
 */
package com.renvenia.shyitiku.bean;

public class PutGoodsBean {

    public String id;
    public String title;
    public String thumb;
    public String price;
    public String type;
    public String packs;
    public String content;
    public String created_at;
    public String updated_at;
    public String status;
    public String click;
    public String invite;
    public String desc;
    public String subject_id;
    public String column_id;
    public String nickname;
    public double money;
    public String isput;
    public String postage;


}
