/*
 * Holds category strings plus a boolean flag, built through its one constructor.
 */
package com.renvenia.yitiku.bean;

/**
 * 类的用途：分类
 */
public class CateBean {

    public String id;
    public String title;
    public String cat_title;
    public String sort;
    public String created_at;
    public String updated_at;
    public boolean flag;

    /**
     * Stores the title argument in cat_title, not title, so title stays null for instances built
     * here.
     */
    public CateBean(String id, String title, boolean flag) {
        this.id = id;
        this.cat_title = title;
        this.flag = flag;
    }
}
