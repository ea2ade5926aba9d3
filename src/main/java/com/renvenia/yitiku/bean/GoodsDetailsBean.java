/*
 * Holds one goods item with its prices, purchase state, selectable AttrsBean options and a comment
 * list. Apart from the lists, only tickets_time, tickets and jump_type are numeric; every other
 * field is a string.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {
    public String id;
    public String column_id;
    public String subject_id;
    public String title;
    public String thumb;
    public List<String> packs_ary;
    public String packs;
    public String type;
    public String created_at;
    public String updated_at;
    public String price;
    public String postage;
    public String content;
    public String status;
    public String desc;
    public String click;
    public String money;
    public String isput;
    public String is_mail;
    public String nickname;
    public List<String> comm_tags;
    public String comm_total;
    public String is_buy;
    public List<AttrsBean> attrs;
    public String integral;
    public String invite;
    public List<AppraiseBean> comm_lists;
    public long tickets_time;
    public double tickets = 0; // 消费的礼券积分， 大于0 代表可以使用， 等于0 代表不可以使用
    public int jump_type; // 跳转去哪里的，1 直接扫码支付，2 购物车去支付，3查看物流


    public static class AttrsBean implements Serializable {

        public String id;
        public String goods_id;
        public String title;
        public String price;
        public String yprice;
        public String vprice;
        public String created_at;
        public String updated_at;
        /**
         * isChoose starts false on each option. Nothing here sets it, so it stays false until a
         * caller marks an option as chosen.
         */
        public boolean isChoose = false;
    }
}
