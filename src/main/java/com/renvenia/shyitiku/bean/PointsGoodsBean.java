/*
 * Pairs one info record with a list of goods. Unlike most beans here, many numeric fields are
 * typed int or double, so Gson fails to parse when the server sends non-numeric text in them.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class PointsGoodsBean {

    public InfoBean info;
    public List<GoodsBean> goods;

    public static class InfoBean {

        public int id;
        public int sort;
        public String title;
        public int subject_id;
        public int column_id;
        public int points;
        public int is_free;
        public String created_at;
        public String updated_at;
        public String urls;
        public String size;
    }

    /**
     * Here price, money, rebate, commission and postage are strings, while id, status, sale and
     * the counts are ints.
     */
    public static class GoodsBean {

        public int id;
        public String title;
        public String thumb;
        public String price;
        public int type;
        public String packs;
        public String content;
        public String created_at;
        public String updated_at;
        public int status;
        public int sort;
        public int click;
        public int invite;
        public String desc;
        /**
         * Typed Object, so Gson accepts any JSON value here. It yields a String, a Double, a List
         * or a Map depending on what arrives, so callers must check the type before use.
         */
        public Object subject_id;
        public int column_id;
        public String nickname;
        public String money;
        public String rebate;
        public String commission;
        public int isput;
        public String postage;
        public int is_mail;
        /**
         * This is the only double in the class, so a fractional value parses here but would fail
         * in the int fields.
         */
        public double tickets;
        public int sale;
        /**
         * Also typed Object, so it needs the same type check as subject_id.
         */
        public Object sale_desc;
        public int sale_num;
        public int comm_num;
        public int integral;
        public int is_buy;
        public int download;
        public int tickets_time;
        public int goods_type;
        public List<String> packs_ary;
    }
}
