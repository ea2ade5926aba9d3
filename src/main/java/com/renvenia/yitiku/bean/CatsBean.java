/*
 * Serializable category row where ids, sort and counts are all strings.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class CatsBean implements Serializable {

    public String id;
    public String subject_id;
    public String column_id;
    public String title;
    public String sort;
    public String created_at;
    public String updated_at;
    public String cate_nums;
    public String cate_view;
    public String nums;

    /**
     * The only constructor sets just title, leaving every other field null.
     */
    public CatsBean(String title) {
        this.title = title;
    }
}
