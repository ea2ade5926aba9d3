/*
 * Serializable subscription entry; title and titile are separate fields, and is_sub is text.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

/**
 * 订阅模板消息 对应的字段
 */
public class SubscribeBean implements Serializable {

    public String id;
    public String column_id;
    public String title;
    public String titile;
    public String sort;
    public String created_at;
    public String updated_at;
    public String is_sub; // 只要是否是1表示被订阅
}
