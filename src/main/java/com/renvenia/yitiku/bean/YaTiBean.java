/*
 * A parsed page of predicted-question sets; each entry holds its access code and its price and
 * click count as strings, and know is kept as untyped objects.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/**
 * One page of predicted-question sets. is_free: 0 or 3 open, 1 for VIP only, 2 to buy at price;
 * share is the id the invite page takes; know lists the set's knowledge parts.
 */
public class YaTiBean {
    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String title;
        public String desc;
        public int is_free;
        public String price;
        public String click;
        public String share;
        public List<Object> know;
    }
}
