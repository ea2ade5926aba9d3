/*
 * Pairs one info record with a list of goods records, both plain nested classes with public
 * fields.
 */
package com.renvenia.jjyitiku.bean;

import java.util.List;

public class PointsGoodsBean {

    public InfoBean info;
    /**
     * Null when unassigned rather than an empty list, so iterate only after a null check.
     */
    public List<GoodsBean> goods;


    public static class InfoBean {

        public int id;
        public int subject_id;
        public int column_id;
        public String title;
        public String urls;
        public String size;
        public int points;
        public int is_free;
        public int sort;
        public String created_at;
        public String updated_at;

    }

    public static class GoodsBean {

        public int id;
        public int column_id;
        public String title;
        public String price;
        public String content;
        public String desc;
        public String packs;
        public int invite;
        public String postage;
        public int status;
        public String updated_at;
        public String created_at;
        public String money;
        public String rebate;
        public String thumb;
        /**
         * tickets is a double while price, money and rebate are strings, so arithmetic mixing them
         * needs parsing first.
         */
        public double tickets;
        public int tickets_time;
        public String commission;
        public int type;
        public int sort;
        public int download;
        public int integral;
        public int sale;
        public int sale_num;
        /**
         * sale_desc and subject_id are typed Object, so their runtime type is whatever filled
         * them, and readers must cast or call toString.
         */
        public Object sale_desc;
        public int isput;
        public int click;
        public int is_buy;
        public String nickname;
        public List<String> packs_ary;
        public int is_mail; // 是否内部商品 1是0否
        public Object subject_id;
        public int comm_num;
        public int goods_type;


    }
}
