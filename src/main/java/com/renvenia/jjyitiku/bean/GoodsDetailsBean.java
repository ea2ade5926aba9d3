/*
 * Holds one product's details: string fields for prices and flags, string lists in packs_ary and
 * comm_tags, a list of AttrsBean options and a list of AppraiseBean comments.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {

    public String id;
    public String title;
    public String money;
    public String price;
    public String postage;
    public String integral;
    public String invite;
    public String desc;
    public String content;
    public String thumb;
    public String click;
    public String packs;
    public String type;
    public String subject_id;
    public String column_id;
    public String created_at;
    public String updated_at;
    public String status;
    public String is_mail;
    public String is_buy;
    public String isput;
    public String nickname;
    public String comm_total;
    public List<AttrsBean> attrs;
    public List<String> packs_ary;
    public List<AppraiseBean> comm_lists;
    public List<String> comm_tags;
    /**
     * tickets_time is a long and tickets a double set to 0, so both read as zero when unset,
     * unlike the string fields, which stay null.
     */
    public long tickets_time;
    public double tickets = 0;

    public static class AttrsBean implements Serializable{
        public String id;
        public String title;
        public String price;
        public String goods_id;
        public String vprice;
        public String yprice;
        public String created_at;
        public String updated_at;
        /**
         * Per-option selection state, starting false for every option.
         */
        public boolean isChoose = false;
    }

}
