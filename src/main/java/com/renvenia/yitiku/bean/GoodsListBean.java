/*
 * A page of goods entries, with the page size in per_page.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** One page of goods (outline/material packages). */
public class GoodsListBean {
    public List<PutGoodsBean> data;
    public int per_page;
}
