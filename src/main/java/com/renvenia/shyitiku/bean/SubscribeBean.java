/*
 * Describes one subscription option with an is_sub flag string. It has both a title field and a
 * titile field, each filled from its own JSON key.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class SubscribeBean implements Serializable {

    public String id;
    public String column_id;
    public String is_sub;
    public String sort;
    public String created_at;
    public String updated_at;
    public String title;
    public String titile;

}
