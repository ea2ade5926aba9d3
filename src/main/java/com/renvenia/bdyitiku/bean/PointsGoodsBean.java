/*
 * Pairs one point item's info with a list of goods. Most counters and flags are ints, while prices
 * stay strings.
 */
package com.renvenia.bdyitiku.bean;

import java.util.List;

public class PointsGoodsBean {

    public InfoBean info;
    public List<GoodsBean> goods;

    public static class InfoBean {

        public int id;
        public String title;
        public int column_id;
        public int subject_id;
        public int sort;
        public String urls;
        public int is_free;
        public String size;
        public int points;
        public String created_at;
        public String updated_at;
    }

    public static class GoodsBean {

        public int id;
        public String title;
        public String desc;
        public String nickname;
        public String thumb;
        public String price;
        public String money;
        public String postage;
        public String content;

        public String commission;
        public String rebate;
        /**
         * subject_id and sale_desc are typed Object, so Gson fills them with whatever JSON type
         * arrives: a Double for numbers, a String, a map for objects or a list for arrays. Callers
         * must check the type before use.
         */
        public Object subject_id;
        public int tickets_time;
        /**
         * tickets is a double while price, money and postage are strings, so comparing them needs
         * parsing on one side.
         */
        public double tickets;
        public int invite;
        public String packs;
        public int column_id;
        public int download;
        public int is_mail;
        public int goods_type;
        public int isput;
        public int sale_num;
        public int comm_num;
        public int status;
        public int sort;
        public int type;
        public int click;
        public int is_buy;
        public int sale;
        public Object sale_desc;
        public String created_at;
        public String updated_at;
        /**
         * packs_ary holds a JSON array of strings next to the single packs string; either may be
         * null when its key is absent.
         */
        public List<String> packs_ary;
        public int integral;
    }
}
