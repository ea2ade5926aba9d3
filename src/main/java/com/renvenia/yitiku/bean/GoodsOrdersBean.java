/*
 * One page of the user's bought goods; each entry holds its type, the target item id, a title and
 * the time it was bought.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** The user's bought goods; type says which screen an entry opens, item_id what it opens. */
public class GoodsOrdersBean {
    public int per_page;
    public List<DataBean> data;

    public static class DataBean {
        public String type;
        public String item_id;
        public String title;
        public String created_at;
    }
}
