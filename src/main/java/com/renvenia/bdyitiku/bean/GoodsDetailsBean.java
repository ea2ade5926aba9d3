/*
 * Describes one product detail: product fields, selectable attribute variants, package items, and
 * comments with their tags.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {

    public String id, is_mail;
    public String subject_id;
    public String column_id;
    public String title;
    public String thumb;
    public String price;
    public String integral;
    public String desc;
    public String content;
    public String type, isput;
    public String invite;
    public String status;
    public String click;
    public String packs;
    public String created_at;
    public String updated_at;
    public String nickname;
    public String comm_total;
    public String postage;
    public String is_buy;
    public String money;
    /**
     * tickets starts at 0 and tickets_time is a long, so both stay numeric even when the data
     * omits them.
     */
    public double tickets = 0;
    public long tickets_time;

    public List<AttrsBean> attrs;
    public List<String> packs_ary;
    public List<AppraiseBean> comm_lists;
    public List<String> comm_tags;

    public static class AttrsBean implements Serializable {

        public String id;
        public String goods_id;
        public String title;
        public String price;
        public String vprice;
        public String yprice;
        public String created_at;
        public String updated_at;

        /**
         * isChoose starts false and can mark a picked variant; each AttrsBean carries its own
         * flag, so nothing here keeps only one true at a time.
         */
        public boolean isChoose = false;

    }
}
