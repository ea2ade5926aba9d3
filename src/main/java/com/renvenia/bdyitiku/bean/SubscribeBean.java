/*
 * Holds one subscription option with both title and titile strings and an is_sub flag string.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class SubscribeBean implements Serializable {

    public String id;
    public String title;
    public String titile;
    public String column_id;
    public String sort;
    public String created_at;
    public String updated_at;
    public String is_sub;
}
