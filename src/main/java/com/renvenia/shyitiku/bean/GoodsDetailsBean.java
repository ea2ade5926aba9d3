/*
 * Serializable details for one item: descriptive strings, a countdown value, a list of AttrsBean
 * options, and lists of tags and AppraiseBean entries.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {

    public String id;
    public String thumb;
    public String title;
    public String subject_id;
    public String column_id;
    public String packs;
    public String type;
    public String integral;
    public String postage;
    public String is_mail;
    public String click;
    public String status;
    public String nickname;
    public String content;
    public String created_at;
    public String updated_at;
    public String money;
    public String price;
    public String isput;
    public String is_buy;
    public String desc;
    /**
     * tickets is a double starting at 0, while most other amounts here, such as money and price,
     * are strings.
     */
    public double tickets = 0;
    public long tickets_time;//倒计时时间
    public List<AttrsBean> attrs;
    public List<String> packs_ary;
    public String invite;
    public String comm_total;
    public List<String> comm_tags;
    public List<AppraiseBean> comm_lists;

    public static class AttrsBean implements Serializable {

        public String id;
        public String goods_id;
        public String title;
        public String yprice;
        public String vprice;
        public String price;
        public String created_at;
        public String updated_at;
        /**
         * isChoose starts false on every new AttrsBean, so no option is marked until code sets
         * one.
         */
        public boolean isChoose = false;
    }
}
