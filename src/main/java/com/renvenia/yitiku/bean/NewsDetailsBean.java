/*
 * Serializable holder for one news article's full record, with the same core fields as NewsBean
 * plus zan, author and the click and collect flags.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

    public String id;
    public String cat_id;
    public String title;
    public String keywords;
    public String description;
    public String thumb;
    public String content;
    public String click;
    public String sort;
    public String status;
    public String isindex;
    public String created_at;
    public String updated_at;

    public String urls;

    public String column_id;
    public String cat_name;
    public String column_name;

    public String zan;// 点赞数
    public String author; // 作者
    /**
     * is_click and is_coll start at "0", so they read as "0" instead of null when the data omits
     * them.
     */
    public String is_click = "0";
    public String is_coll = "0"; // 是否收藏
}
