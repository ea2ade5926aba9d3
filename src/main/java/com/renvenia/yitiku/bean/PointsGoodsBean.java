/*
 * Holds one item's InfoBean, with urls, size, points and a free flag, and a list of GoodsBean
 * products carrying price, postage, sale, commission and status fields.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

public class PointsGoodsBean {

    public InfoBean info;
    public List<GoodsBean> goods;

    public static class InfoBean {

        public int id;
        public int column_id;
        public int subject_id;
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
        public int type;
        public int goods_type;
        public int column_id;
        public String title;
        public String thumb;
        public String nickname;
        public String desc;
        public String commission;
        public String money;
        public int invite;
        public String postage;
        /**
         * tickets is a double and tickets_time an int, while money, price and commission stay
         * strings, so the string fields need parsing before any arithmetic.
         */
        public double tickets;
        public int tickets_time;
        public String packs;
        public int is_mail;
        public String price;
        public int is_buy;
        public int isput;
        public int status;
        public String created_at;
        public String updated_at;
        public int sale_num;
        public int sale;
        /**
         * sale_desc and subject_id are typed Object, so they accept any JSON value type; callers
         * must check the runtime type before use.
         */
        public Object sale_desc;
        public int integral;
        public int comm_num;
        public int sort;
        public String content;
        public String rebate;
        public Object subject_id;
        public int click;
        public int download;
        public List<String> packs_ary;


    }
}
