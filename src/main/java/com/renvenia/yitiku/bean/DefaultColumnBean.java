/*
 * Holds a column's id and title plus a class id, all as strings.
 */
package com.renvenia.yitiku.bean;

public class DefaultColumnBean {
    public String column_id;
    public String column_title;
    public String class_id;
}
