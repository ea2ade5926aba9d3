/*
 * A Serializable record for one item with ids, a sort order, timestamps and an is_sub value, all
 * held as strings.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class SubscribeBean implements Serializable {
    public String titile;
    public String column_id;
    public String title;
    public String id;
    public String sort;
    public String created_at;
    public String updated_at;

    public String is_sub;
}
